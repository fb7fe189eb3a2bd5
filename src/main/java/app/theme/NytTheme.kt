/*
 * Wraps content in the app theme and picks both colour sets from one dark-mode flag, which
 * defaults to the system setting.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun NYTTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    val colors = if (darkTheme) darkNYTColors else lightNYTColors
    // MaterialTheme sits inside the provider, so content sees the app locals together with the
    // Material scheme and typography.
    CompositionLocalProvider(
        localNYTColors provides colors,
        localNYTTextStyles provides NYTTextStyles,
        content = {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = NYTTypography,
                content = content
            )
        }
    )
}
