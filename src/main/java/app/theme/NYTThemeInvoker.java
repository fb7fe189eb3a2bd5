/*
 * Lets the theme composable be called again on recomposition, reusing the darkTheme flag, content
 * and flag ints from the original call.
 */
package app.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class NYTThemeInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean darkTheme;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public NYTThemeInvoker(boolean darkTheme, kotlin.jvm.functions.Function2 content, int changedFlags, int defaultFlags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the lowest changed bit, which Compose uses to force the call to run;
        // updateChangedFlags then adjusts the flags before they are passed on.
        NytThemeKt.NYTTheme(this.darkTheme, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
