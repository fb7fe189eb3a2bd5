package com.braderel.android.ui.menu.changeLanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.language.LanguageRow
import app.language.LanguageUiState
import com.braderel.domain.LocalizationLanguage

/**
 * One row of the language list: the language, checked when its code is the selected one, and a
 * divider under every row but the last. A tap hands the language to onLanguageSelect.
 */
@Composable
internal fun LanguageItem(
    index: Int,
    language: LocalizationLanguage,
    state: LanguageUiState,
    onLanguageSelect: (Any?) -> Any?,
) {
    LanguageRow(
        localizationLanguage = language,
        isSelected = language.code == state.selectedLanguage.code,
        onRowClicked = { onLanguageSelect(it) },
    )
    if (index != state.languages.size - 1) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.Transparent),
        )
    }
}
