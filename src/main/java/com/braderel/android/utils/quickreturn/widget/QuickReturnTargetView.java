package com.braderel.android.utils.quickreturn.widget;

import android.view.View;

/**
 * A view that a quick return attacher hides and shows: it follows the list's scroll by moving
 * out of sight (up for POSITION_TOP, down for POSITION_BOTTOM) and back, no further than its
 * height (or the translation it was given).
 */
public class QuickReturnTargetView {

    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;

    private final View targetView;
    private final int position;
    private final int animatedTranslation;
    private float offset;

    public QuickReturnTargetView(View targetView, int position, int animatedTranslation) {
        this.targetView = targetView;
        this.position = position;
        this.animatedTranslation = animatedTranslation;
    }

    public View getTargetView() {
        return targetView;
    }

    public void onScroll(int dy) {
        float max = animatedTranslation != 0 ? animatedTranslation : targetView.getHeight();
        offset = Math.max(0, Math.min(max, offset + dy));
        targetView.setTranslationY(position == POSITION_BOTTOM ? offset : -offset);
    }
}
