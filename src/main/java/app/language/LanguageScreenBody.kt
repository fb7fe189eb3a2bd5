package app.language

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks5.CallbackDispatcher

/**
 * One LanguageItem per language; a row is selected when its code equals the selected language's code.
 */
@Composable
internal fun LanguageScreenBody(
    uiState: LanguageUiState,
    uiEvent: (LanguageAction) -> Unit,
    padding: PaddingValues,
) {
    @Suppress("UNCHECKED_CAST")
    val rows = CallbackDispatcher(uiState, LanguageSelectionMapper(uiEvent) as (Any?) -> Any?)
    LazyColumn(modifier = Modifier.padding(padding)) {
        rows.invoke(this)
    }
}
