/*
 * A plain ViewPager subclass that adds no behaviour of its own.
 */
package com.braderel.android.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's tab pager.
 */
public class InnerViewPager extends ViewPager {

    public InnerViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from a layout file.
     */
    public InnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
