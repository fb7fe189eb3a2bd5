// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad slot's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width, context.getResources().getDisplayMetrics().widthPixels);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height, 0);
    }

    private static int toPixels(Context context, int dp, int whole) {
        if (dp == FULL_WIDTH) {
            return whole;
        }
        // Any other negative size, such as AUTO_HEIGHT, gives 0 px in this stub, while the real
        // SDK derives a height from the screen.
        if (dp < 0) {
            return 0;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 dp here, while the real SDK picks it from the width and the
        // device.
        return new AdSize(width, 50);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
