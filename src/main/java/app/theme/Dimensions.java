package app.theme;

/**
 * Fixed sizes in dp (a Dp travels as its float value), set once at class load: small 8, medium 12,
 * large 16, and xl 18, only 2 above large.
 */
public final class Dimensions {
    public static final Dimensions INSTANCE = new Dimensions();

    public static final float small;

    public static final float medium;

    public static final float large;

    public static final float xl;

    static {
        small = 8.0f;
        medium = 12.0f;
        large = 16.0f;
        xl = 18.0f;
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
