/*
 * Animator listener that hides the duration text of the bound video block when an animation ends;
 * the start, cancel and repeat callbacks do nothing.
 */
package app.detail;

import android.animation.Animator;
import android.view.View;

import app.databinding.ViewVideoBlockBinding;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener{
    public final ViewVideoBlockBinding owner;

    public HideOnAnimationEndListener(final ViewVideoBlockBinding owner){
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also releases the text's layout space, and because a cancelled Animator still calls
        // onAnimationEnd, cancelling hides it too.
        owner.durationText.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
