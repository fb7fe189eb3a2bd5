package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ThemeColorsProvider {
    /**
     * Reads the colors provided by localNYTColors at this point in composition.
     */
    val colors: NYTColors
        @Composable
        @ReadOnlyComposable
        get() = localNYTColors.current
}
