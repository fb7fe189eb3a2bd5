package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes fixed at class load: 8 through 20 in steps of 2, then xxxl jumps by 6 to 26.
 */
public final class TextSizes {
    public static final TextSizes INSTANCE = new TextSizes();

    public static final long xxs = TextUnitKt.getSp(8);

    public static final long xs = TextUnitKt.getSp(10);

    /**
     * This small is built from 12, unlike Dimensions.small, which is built from 8.
     */
    public static final long small = TextUnitKt.getSp(12);

    public static final long medium = TextUnitKt.getSp(14);

    public static final long large = TextUnitKt.getSp(16);

    public static final long xl = TextUnitKt.getSp(18);

    public static final long xxl = TextUnitKt.getSp(20);

    public static final long xxxl = TextUnitKt.getSp(26);

    public final long getXXS_XSAIIZE() {
        return xxs;
    }

    public final long getXS_XSAIIZE() {
        return xs;
    }

    public final long getSmall_XSAIIZE() {
        return small;
    }

    public final long getMedium_XSAIIZE() {
        return medium;
    }

    public final long getLarge_XSAIIZE() {
        return large;
    }

    public final long getXL_XSAIIZE() {
        return xl;
    }

    public final long getXXL_XSAIIZE() {
        return xxl;
    }

    public final long getXXXL_XSAIIZE() {
        return xxxl;
    }
}
