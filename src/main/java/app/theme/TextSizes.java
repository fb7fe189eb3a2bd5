package app.theme;

import e1.D_2;

/**
 * Text sizes fixed at class load: 8 through 20 in steps of 2, then xxxl jumps by 6 to 26.
 */
public final class TextSizes {
    public static final TextSizes INSTANCE = new TextSizes();

    public static final long xxs = D_2.getSp(8);

    public static final long xs = D_2.getSp(10);

    /**
     * This small is built from 12, unlike Dimensions.small, which is built from 8.
     */
    public static final long small = D_2.getSp(12);

    public static final long medium = D_2.getSp(14);

    public static final long large = D_2.getSp(16);

    public static final long xl = D_2.getSp(18);

    public static final long xxl = D_2.getSp(20);

    public static final long xxxl = D_2.getSp(26);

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
