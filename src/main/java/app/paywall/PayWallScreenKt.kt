/*
 * Paywall screen entry point. It reads the current activity from a composition local and passes it
 * to the content, along with the state, event callback and scaffold padding.
 */
package app.paywall

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import app.theme.AppTheme
import mvi.LocalActivity

@Composable
fun PayWallScreen(
    uiState: PayWallUiState,
    uiEvent: (PayWallEvent) -> Unit,
) {

    val activity = LocalActivity.current

    Scaffold(
        containerColor = AppTheme.colorScheme.surface,
        content = { paddingValues -> PayWallContent(uiState, uiEvent, activity, paddingValues) }
    )
}
