package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Reads the theme that NYTTheme provides: the app's extra colors and Material's color scheme.
 */
object AppTheme {
    val colors: NYTColors
        @Composable
        @ReadOnlyComposable
        get() = localNYTColors.current

    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}
