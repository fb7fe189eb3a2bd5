package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One row per language; a row is selected when its code equals the selected language's code.
 */
@Composable
internal fun LanguageScreenBody(
    uiState: LanguageUiState,
    uiEvent: (LanguageAction) -> Unit,
    padding: PaddingValues,
) {
    LazyColumn(modifier = Modifier.padding(padding)) {
        itemsIndexed(uiState.languages) { index, item ->
            LanguageRow(
                localizationLanguage = item,
                isSelected = item.code == uiState.selectedLanguage.code,
                onRowClicked = LanguageSelectionMapper(uiEvent),
            )
            // No divider after the last language
            if (index != uiState.languages.size - 1) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.Transparent),
                )
            }
        }
    }
}
