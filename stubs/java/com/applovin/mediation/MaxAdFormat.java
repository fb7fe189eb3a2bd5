// Stand-in for AppLovin MAX (applovin-sdk, not served): ad formats with their sizes in dp.
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {

    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 300, 250);

    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, int width, int height) {
        this.label = label;
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }

    /**
     * Gives the fixed size, while AppLovin adapts the banner height to the screen width.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return size;
    }

    @Override
    public String toString() {
        return label;
    }
}
