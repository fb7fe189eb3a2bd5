/*
 * Renders the paywall screen from PayWallUiState and reports each user action as a PayWallEvent
 * through uiEvent. The close and terms buttons send plain events, and pager selections become
 * PackageSelectedEvent or OnVariationSelected. The subscribe button builds RevenueCat
 * PurchaseParams from the activity and the selected product, then sends them in
 * SubscriptionButtonClicked. The purchase itself happens wherever those events are handled.
 */
package app.paywall

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider
import coil3.compose.AsyncImage
import com.braderel.android.ui.subscription.revenuecat.components.DynamicPager
import com.revenuecat.purchases.PurchaseParams

/**
 * The paywall body: a close button, the premium image, the packages pager (tabs, features and
 * plans), the subscribe button and the terms link. While loading, a progress indicator covers it.
 */
@Composable
fun PayWallContent(
    uiState: PayWallUiState,
    uiEvent: (PayWallEvent) -> Unit,
    activity: Activity?,
    paddingValues: PaddingValues,
) {
    // The Box lets the progress indicator, placed after the Column, be drawn on top of it at the
    // center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // Scrolls vertically so the image, pager and buttons stay reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arrangement.End pushes the single close button to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                IconButton(onClick = { uiEvent(NavigateBack) }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "close",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                }
            }

            // Shown only when both image and its url are non-null; otherwise no space is kept for
            // it.
            uiState.image?.url?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // The pager reports selections by index: the package index goes out in
            // PackageSelectedEvent, and the variation index with its id goes out in
            // OnVariationSelected.
            DynamicPager(
                uiState = uiState,
                onPackageSelected = { index -> uiEvent(PackageSelectedEvent(index)) },
                onVariationSelected = { index, id -> uiEvent(OnVariationSelected(index, id)) },
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A purchase needs the hosting activity and a store product for the selected plan.
            val selectedProduct = uiState.selectedProduct
            // enabled needs the same activity and product checks as onClick, plus not loading;
            // onClick repeats the null checks so the builder gets non-null values.
            Button(
                onClick = {
                    if (activity != null && selectedProduct != null) {
                        // Example: with an activity and a selected product, one tap sends a single
                        // SubscriptionButtonClicked holding the built PurchaseParams; with a null
                        // product it sends nothing.
                        uiEvent(
                            SubscriptionButtonClicked(
                                PurchaseParams.Builder(activity, selectedProduct).build()
                            )
                        )
                    }
                },
                enabled = !uiState.isLoading && activity != null && selectedProduct != null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(52.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColorsProvider.colors.orange,
                    contentColor = Color.White,
                ),
            ) {
                Text(text = "Subscribe", style = MaterialTheme.typography.titleMedium)
            }

            // Only sends TermsButtonClicked; opening the terms is left to the event handler.
            TextButton(onClick = { uiEvent(TermsButtonClicked) }) {
                Text(
                    text = "Terms of use",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        // While loading, only the subscribe button is disabled; the close and terms buttons stay
        // clickable under the indicator.
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ThemeColorsProvider.colors.orange,
            )
        }
    }
}
