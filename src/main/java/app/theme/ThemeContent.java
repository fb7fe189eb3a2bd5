package app.theme;

import U.T_2;

import Y.k_2;
import Y.o_2;

import androidx.compose.material3.MaterialThemeKt;

public final class ThemeContent implements xe.e_2 {
    public final U.i_2 colorScheme;
    public final xe.e_2 content;

    public ThemeContent(U.i_2 colorScheme, xe.e_2 content) {
        super();
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((k_2) composerArg, ((Number) changedArg).intValue());
        return collections.unsigned.G_2.a;
    }

    public final void invoke(k_2 composer, int changed) {
        T_2 typography;
        // With the low two bits equal to 2 and the composer skipping, the group is skipped and the
        // theme is not rebuilt.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.c_2) composer).getSkipping()) {
            ((androidx.compose.runtime.c_2) composer).skipToGroupEnd();
        } else {
            if (o_2.isTraceInProgress()) {
                o_2.traceEventStart(1096802324, changed, -1, "com.braderel.android.core.compose.theme.NYTTheme.<anonymous> (Theme.kt:34)");
            }
            typography = NytTypographyKt.getNYTTypography();
            // Shapes always come from AppShapes and typography from NytTypographyKt; only the
            // color scheme and content vary per instance.
            MaterialThemeKt.MaterialTheme(this.colorScheme, AppShapes.getNYTShapes(), typography, this.content, composer, 432, 0);
            if (o_2.isTraceInProgress()) {
                o_2.traceEventEnd();
            }
        }
    }
}
