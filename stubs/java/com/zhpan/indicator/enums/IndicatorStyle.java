// Stand-in for zhpan IndicatorView's styles (not served).
package com.zhpan.indicator.enums;

public final class IndicatorStyle {
    public static final int CIRCLE = 0;

    private IndicatorStyle() {
    }
}
