package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ThemeColorsProvider {
    public static final ThemeColorsProvider INSTANCE = new ThemeColorsProvider();

    /**
     * Reads the colors provided by NytColorSchemesKt.getLocalNYTColors() at this point in
     * composition; a value of another type fails the cast.
     */
    public final NytColors getColors(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-921795613, $changed, -1, "com.braderel.android.core.compose.theme.NYTTheme.<get-colors> (Theme.kt:47)");
        }
        NytColors nytColors = (NytColors) ((androidx.compose.runtime.c_2) composer).consume(NytColorSchemesKt.getLocalNYTColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return nytColors;
    }
}
