package app.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Fixed sizes, set once at class load: small 8, medium 12, large 16, and xl 18, only 2 above
 * large.
 */
public final class Dimensions {
    public static final Dimensions INSTANCE = new Dimensions();

    public static final float small;

    public static final float medium;

    public static final float large;

    public static final float xl;

    static {
        // The 0 and 24 sizes are built but not kept.
        Dp.constructor_impl(0);
        small = Dp.constructor_impl(8);
        medium = Dp.constructor_impl(12);
        large = Dp.constructor_impl(16);
        xl = Dp.constructor_impl(18);
        Dp.constructor_impl(24);
    }

    public final float getSmall_D9Ej5fM() {
        return small;
    }

    public final float getMedium_D9Ej5fM() {
        return medium;
    }

    public final float getLarge_D9Ej5fM() {
        return large;
    }

    public final float getXL_D9Ej5fM() {
        return xl;
    }
}
