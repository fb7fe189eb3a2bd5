package com.braderel.android.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The day pager of "what to cook today". It is told which page is shown (setChildId) and lays
 * itself out again for it.
 */
public class BugunNePisirsemViewPager extends ViewPager {

    private int childId;

    public BugunNePisirsemViewPager(Context context) {
        super(context);
    }

    public BugunNePisirsemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildId(int childId) {
        this.childId = childId;
        requestLayout();
    }
}
