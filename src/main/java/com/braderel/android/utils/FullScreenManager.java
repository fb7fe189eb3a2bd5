/*
 * Works like FullScreenHelper: the constructor keeps an activity and any number of views. Entering
 * full screen hides the status and navigation bars in sticky immersive mode and sets the views to
 * GONE. Exiting restores LAYOUT_STABLE alone and shows the views.
 */
package com.braderel.android.utils;

import android.app.Activity;
import android.view.View;

public class FullScreenManager {

    private Activity context;
    private View[] views;

    public FullScreenManager(Activity context, View... views) {
        this.context = context;
        this.views = views;
    }

    public void enterFullScreen() {

        View decorView = context.getWindow().getDecorView();

        hideSystemUI(decorView);

        for (View view : views) {
            view.setVisibility(View.GONE);
            view.invalidate();
        }

    }

    public void exitFullScreen() {

        View decorView = context.getWindow().getDecorView();

        showSystemUI(decorView);

        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            view.invalidate();
        }
    }

    private void hideSystemUI(View mDecorView) {
        // With IMMERSIVE_STICKY, a swipe reveals the bars only for a moment; they hide again by
        // themselves without these flags being set again.
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI(View mDecorView) {

        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

}
