package com.braderel.android.core.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import z7.NYTShapes
import z7.NytTextStyles

/**
 * Root composable theme provider for the app.
 *
 * Wraps [MaterialTheme] with both the Material 3 color scheme and our
 * extended [NytColors] / [NytTextStyles] CompositionLocals.
 *
 * @param darkTheme Whether to use the dark color scheme.
 *   Defaults to the system setting.
 * @param content App content to be themed.
 */
@Composable
public fun NYTTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both schemes switch on the same flag, so Material and extended colors never mix light and
    // dark.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    val nytColors = if (darkTheme) darkNYTColors else lightNYTColors

    // The locals wrap MaterialTheme so its content reads both, and text styles stay the same in
    // dark mode.
    CompositionLocalProvider(
        LocalNYTColors provides nytColors,
        LocalNYTTextStyles provides NytTextStyles.Default,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = NYTTypography,
            shapes = NYTShapes,
            content = content,
        )
    }
}
