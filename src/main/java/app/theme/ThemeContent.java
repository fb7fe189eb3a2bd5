/*
 * Content lambda that wraps the given composable in MaterialTheme, using the supplied color scheme
 * together with the shared shapes and typography. The generic invoke unboxes the composer and the
 * change flags, then hands them to the typed invoke. That method either skips the work or emits
 * MaterialTheme, and brackets the work with trace events while tracing is active.
 */
package app.theme;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialThemeKt;

public final class ThemeContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.material3.ColorScheme colorScheme;
    public final kotlin.jvm.functions.Function2 content;

    public ThemeContent(androidx.compose.material3.ColorScheme colorScheme, kotlin.jvm.functions.Function2 content) {
        super();
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Typography typography;
        // (changed & 3) == 2 means the caller reports no change to this lambda's inputs. The body
        // is skipped only if the composer is also skipping; otherwise it runs again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1096802324, changed, -1, "com.braderel.android.core.compose.theme.NYTTheme.<anonymous> (Theme.kt:34)");
            }
            typography = NytTypographyKt.getNYTTypography();
            MaterialThemeKt.MaterialTheme(this.colorScheme, AppShapes.getNYTShapes(), typography, this.content, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
