package app.theme;

import Y.M0_2;
import Y.k_2;

/**
 * Calls NytThemeKt.NYTTheme again with the arguments captured at construction.
 */
public final class NYTThemeInvoker implements xe.e_2 {
    public final boolean darkTheme;
    public final xe.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public NYTThemeInvoker(boolean darkTheme, xe.e_2 content, int changedFlags, int defaultFlags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer;
        composer = (k_2) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before they are passed on.
        NytThemeKt.NYTTheme(this.darkTheme, this.content, composer, M0_2.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return collections.unsigned.G_2.a;
    }
}
