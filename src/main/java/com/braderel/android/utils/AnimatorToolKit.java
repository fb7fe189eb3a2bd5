/*
 * Static 200 ms scale animations that also set the view's visibility.
 */
package com.braderel.android.utils;

import android.view.View;

/**
 * Grows a view in from nothing (scaleUp) or shrinks it away (scaleDown).
 */
public class AnimatorToolKit {

    private static final long DURATION = 200;

    public static void scaleUp(final View view) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        // setListener(null) drops any listener that an earlier animation left on the view's reused
        // animator.
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).setListener(null).start();
    }

    public static void scaleDown(final View view) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Runs only if the shrink ends normally; if scaleUp cancels it midway, the view
                // stays visible.
                view.setVisibility(View.GONE);
            }
        }).start();
    }
}
