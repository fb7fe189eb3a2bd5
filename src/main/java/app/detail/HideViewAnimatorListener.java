/*
 * Sets the clap view in binding.durationText to GONE when the animation it listens to ends, so the
 * view also stops taking layout space.
 */
package app.detail;

import android.animation.Animator;
import android.view.View;

import app.databinding.ViewVideoBlockBinding;

/**
 * Hides the bound view once the animation ends.
 */
public final class HideViewAnimatorListener implements Animator.AnimatorListener {
    public final ViewVideoBlockBinding binding;

    public HideViewAnimatorListener(ViewVideoBlockBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    /**
     * An Android Animator calls onAnimationEnd after onAnimationCancel, so a cancelled animation
     * hides the view as well.
     */
    @Override
    public void onAnimationEnd(Animator animator) { binding.durationText.setVisibility(View.GONE); }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
