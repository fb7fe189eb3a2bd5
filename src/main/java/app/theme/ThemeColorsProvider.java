package app.theme;

import Y.k_2;
import Y.o_2;

public final class ThemeColorsProvider {
    public static final ThemeColorsProvider INSTANCE = new ThemeColorsProvider();

    /**
     * Reads the colors provided by NytColorSchemesKt.getLocalNYTColors() at this point in
     * composition; a value of another type fails the cast.
     */
    public final NytColors getColors(k_2 composer, int $changed) {
        if (o_2.isTraceInProgress()) {
            o_2.traceEventStart(-921795613, $changed, -1, "com.braderel.android.core.compose.theme.NYTTheme.<get-colors> (Theme.kt:47)");
        }
        NytColors nytColors = (NytColors) ((androidx.compose.runtime.c_2) composer).consume(NytColorSchemesKt.getLocalNYTColors());
        if (o_2.isTraceInProgress()) {
            o_2.traceEventEnd();
        }
        return nytColors;
    }
}
