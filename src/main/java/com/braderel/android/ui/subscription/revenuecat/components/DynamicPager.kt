/*
 * Shows a paywall's packages as horizontally swipeable pages, optionally topped by a tab row with
 * one tab per package. A single pager state links both parts: it sets the selected tab and the
 * visible page, and each change of its current page is reported through onPackageSelected. Tab
 * clicks only scroll the pager, so selection reaches the caller by that same path. Variation
 * choices made inside a page are passed up as the page index plus the variation's id.
 */
package com.braderel.android.ui.subscription.revenuecat.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.paywall.PayWallUiState
import app.ui.shared.PagerPageContent
import app.ui.shared.PagerTabTitle
import app.ui.shared.TabIndicatorDrawer
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DynamicPager(
    uiState: PayWallUiState,
    onPackageSelected: (Int) -> Unit,
    onVariationSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    // The page count is read through a lambda, so a changed package list changes the page count
    // without building a new state.
    val pagerState = rememberPagerState { uiState.packages.size }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the current page, so this restarts on each page change and also runs once on first
    // composition, reporting page 0 before any user input.
    LaunchedEffect(pagerState.currentPage) {
        onPackageSelected(pagerState.currentPage)
    }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Tabs appear only when there is more than one package and showTabs is set; with one
        // package, or with showTabs false, a 16dp spacer takes their place.
        if (uiState.packages.size > 1 && uiState.showTabs) {
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .background(Color.Companion.Transparent),
                contentAlignment = Alignment.Companion.TopStart
            ) {
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    containerColor = Color.Companion.Transparent,
                    contentColor = Color.Companion.Black,
                    indicator = { tabPositions ->
                        TabIndicatorDrawer(pagerState).invoke(tabPositions)
                    },
                    divider = {}
                ) {
                    uiState.packages.forEachIndexed { index, packageItem ->
                        val selected = pagerState.currentPage == index
                        Tab(
                            selected = selected,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            modifier = Modifier.Companion.height(48.dp),
                            text = {
                                PagerTabTitle(packageItem, pagerState, index).invoke()
                            },
                            interactionSource = remember { MutableInteractionSource() },
                            )
                    }
                }
            }
        } else {
            Spacer(Modifier.height(16.dp))
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) { page ->
            with(
                PagerPageContent(
                    state = uiState,
                    onVariationSelected = { index, variation -> onVariationSelected(index, variation.id.orEmpty()) }
                )
            ) { invoke(page) }
        }
    }
}
