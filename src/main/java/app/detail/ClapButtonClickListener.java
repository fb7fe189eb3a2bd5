/*
 * Handles a clap tap by telling the view model first, then, for logged-in users, driving the clap
 * view held in binding.durationText. If the view already sits exactly at slideDistance, it is held
 * fully visible and its hide is rescheduled. Otherwise the show animation starts, unless it is
 * already running. The handler, hideRunnable and the three animators are shared with the caller,
 * so cancelling or reposting here changes their state there too.
 */
package app.detail;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

import app.databinding.ViewVideoBlockBinding;
import app.prefs.AppPreferences;
import app.ui.SwitchRunnable;

/**
 * Sends a clap click to the view model and, for logged-in users, shows the clap view:
 * restarts its display when it is already in place, otherwise starts the show animation.
 */
public final class ClapButtonClickListener implements View.OnClickListener {
    public final RecipeDetailPageFragment fragment;
    public final ViewVideoBlockBinding binding;
    /**
     * The y position at which the clap view counts as already shown; it is compared with exact
     * float equality.
     */
    public final float slideDistance;
    public final Handler handler;
    /**
     * Hides the clap view; it is posted with a one second delay and removed whenever the display
     * is extended.
     */
    public final SwitchRunnable hideRunnable;
    public final AnimatorSet controlsAnimator;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;

    public ClapButtonClickListener(
            RecipeDetailPageFragment fragment, ViewVideoBlockBinding binding,
            float slideDistance, Handler handler, SwitchRunnable hideRunnable,
            AnimatorSet controlsAnimator, ValueAnimator fadeInAnimator, ValueAnimator fadeOutAnimator
    ) {
        this.fragment = fragment;
        this.binding = binding;
        this.slideDistance = slideDistance;
        this.handler = handler;
        this.hideRunnable = hideRunnable;
        this.controlsAnimator = controlsAnimator;
        this.fadeInAnimator = fadeInAnimator;
        this.fadeOutAnimator = fadeOutAnimator;
    }

    @Override
    public final void onClick(View view) {
        // The view model is told about every click, before the login check.
        fragment.getViewModel().clickClapButton();
        // isNotLogin returning true skips all view work, so logged-out users get no clap
        // animation.
        if (!((AppPreferences) fragment.getViewModel().getPreferenceManager()).isNotLogin()) {
            View clapView = binding.durationText;
            float y = clapView.getY();
            // Only an exact match counts, so a view still sliding in falls through to the else
            // branch.
            if (y == slideDistance) {
                handler.removeCallbacks(hideRunnable);
                // end() jumps the show animation to its final values, so the setY, visibility and
                // alpha calls below start from a settled view.
                controlsAnimator.end();
                clapView.setY(slideDistance);
                clapView.setVisibility(View.VISIBLE);
                clapView.setAlpha(1.0F);
                // Cancelling a running fade stops it from lowering alpha again after it was forced
                // to 1.
                if (fadeInAnimator.isRunning() || fadeOutAnimator.isRunning()) {
                    fadeInAnimator.cancel();
                    fadeOutAnimator.cancel();
                }
                // Removing the callback before reposting leaves one pending hide, so each tap
                // pushes the hide one second past that tap.
                handler.postDelayed(hideRunnable, 1000L);
            } else if (!controlsAnimator.isRunning()) {
                controlsAnimator.start();
            }
        }
    }
}
