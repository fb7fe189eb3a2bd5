package app.detail;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.braderel.android.ui.detail.recipe.DetailTransitionHandler;

import androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener;

/**
 * MotionLayout transition listener that clears the transitioning flag on completion,
 * cancels the timeout callback and detaches itself.
 */
public final class TransitionCompletionListener implements TransitionListener {

    public final DetailTransitionHandler transitionHandler;

    public TransitionCompletionListener(
            DetailTransitionHandler detailTransitionHandler
    ) {
        this.transitionHandler = detailTransitionHandler;
    }

    /**
     * Start, progress and trigger events are ignored; only completion is handled.
     */
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    /**
     * The timeout is cancelled first so it cannot fire after completion. The listener then
     * detaches itself, so later transitions on the same layout never reach it.
     */
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        transitionHandler.handler.removeCallbacks(DetailTransitionHandler.access$getTransitionTimeout$p(transitionHandler));
        transitionHandler.isTransitioning = false;
        transitionHandler.motionLayout.setTransitionListener((TransitionListener) null);
    }
}
