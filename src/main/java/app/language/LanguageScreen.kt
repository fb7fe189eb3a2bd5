/*
 * Draws the language picker as a scaffold with a top bar and a body. Each language row shows its
 * display name, plus a check icon when it is the selected one. A row click hands that row's
 * language to its callback. The screen takes its data from LanguageUiState and forwards user
 * actions to uiEvent as LanguageAction values.
 */
package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider
import com.braderel.domain.LocalizationLanguage

@Composable
internal fun LanguageRow(
    localizationLanguage: LocalizationLanguage,
    isSelected: Boolean,
    onRowClicked: (LocalizationLanguage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying remember on both the callback and the language keeps one click handler across
    // recompositions. The handler is rebuilt only when either key changes, so clickable does not
    // receive a fresh lambda on every pass.
    val onClick = (remember(onRowClicked, localizationLanguage) { { onRowClicked(localizationLanguage) } })

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .clickable(onClick = onClick)
                .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = localizationLanguage.displayName,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        // Only the selected row gets the check icon. With SpaceBetween, that icon sits at the far
        // end opposite the name.
        if (isSelected) {
            Icon(
                painter = painterResource(id = com.braderel.android.R.drawable.done),
                contentDescription = "check",
                tint = ThemeColorsProvider.colors.pear,
            )
        }
    }
}

@Composable
internal fun LanguageScreen(
    uiState: LanguageUiState,
    uiEvent: (LanguageAction) -> Unit,
) {
    // The scaffold's padding goes to the body so its content stays inside the space the top bar
    // leaves free.
    Scaffold(
        topBar = { LanguageScreenContent(uiEvent).invoke(currentComposer, 0) },
    ) { padding ->
        LanguageScreenBody(uiState = uiState, uiEvent = uiEvent, padding = padding)
    }
}
