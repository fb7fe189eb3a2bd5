/*
 * Shows a list of languages to pick from and marks the chosen one with a check. LanguageScreen
 * takes the language list and the selected language from uiState and draws one LanguageRow per
 * entry. Row taps and the back button go out as LanguageUiEvent values through the uiEvent
 * callback. The screen keeps no state of its own, so the check only moves after the caller sends a
 * new uiState.
 */
package com.braderel.android.ui.menu.changeLanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.Color
import com.braderel.android.R
import com.braderel.android.view.compose.NytTopAppBar
import com.braderel.domain.LocalizationLanguage

/**
 * Draws one language with its name, and adds a check icon only when isSelected is true; a tap
 * anywhere on the row sends this row's language back.
 */
@Composable
fun LanguageRow(
    localizationLanguage: LocalizationLanguage,
    isSelected: Boolean,
    onRowClicked: (LocalizationLanguage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and clickable come before padding, so the surface colour and the tap area cover
    // the padded space too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onRowClicked(localizationLanguage) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpaceBetween keeps the name at the start and the check icon at the end of the row.
        Text(
            text = localizationLanguage.displayName,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        //region Accessory
        if (isSelected) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "check",
                tint = NytTheme.colors.pear,
            )
        }
        //endregion
    }
}

/**
 * Turns each tap or back press into a LanguageUiEvent; the caller must handle these events and
 * update uiState.
 */
@Composable
fun LanguageScreen(
    uiState: LanguageUiState,
    uiEvent: (LanguageUiEvent) -> Unit,
) {
    // The Scaffold's padding is applied to the list so that rows are not drawn under the top bar.
    Scaffold(
        topBar = {
            NytTopAppBar(
                title = Localization.getLocalize("ChangeLanguage.navigationBarTitle"),
                onBackClick = { uiEvent.invoke(LanguageUiEvent.NavigateBack) },
            )
        },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // A row counts as selected when its code matches, even if it is a different object
            // with the same code.
            itemsIndexed(
                uiState.languages,
                itemContent = { index, item ->
                    LanguageRow(
                        localizationLanguage = item,
                        isSelected = item.code == uiState.selectedLanguage.code,
                        onRowClicked = { uiEvent.invoke(LanguageUiEvent.LanguageSelected(it)) },
                    )
                    // No divider after the last language
                    if (index != uiState.languages.size - 1) {
                        // With three languages, dividers follow indexes 0 and 1 only. An empty
                        // list builds no items.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(Color.Transparent),
                        )
                    }
                },
            )
        }
    }
}
