// Stand-in for zhpan IndicatorView's slide modes (not served).
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    public static final int NORMAL = 0;

    private IndicatorSlideMode() {
    }
}
