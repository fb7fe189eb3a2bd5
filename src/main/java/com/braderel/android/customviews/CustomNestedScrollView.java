/*
 * Reports vertical over-scroll that hits the top or bottom limit to a single listener, which is
 * set through setOnClampListener and called from the over-scroll callback.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tells its OnClampListener when an over-scroll is clamped at an edge.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public interface OnClampListener {
        /**
         * As called here, the argument is always true; an unclamped scroll makes no call at all
         * rather than a call with false.
         */
        void onClamped(boolean clamped);
    }

    private OnClampListener onClampListener;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClampListener(OnClampListener onClampListener) {
        this.onClampListener = onClampListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only vertical clamping counts, and a null listener is skipped; the parent's over-scroll
        // handling always runs first.
        if (onClampListener != null && clampedY) onClampListener.onClamped(true);
    }
}
