/*
 * Links an indicator to the view it draws into. Subclasses draw using the target's size and create
 * their own animators, and the base keeps those animators and starts, ends or cancels them as a
 * group. The target must be set before getWidth, getHeight or postInvalidate is called, because
 * each reads it with no check.
 */
package com.braderel.android.utils.loading.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.List;

/**
 * An indicator drawn into its target view; createAnimation starts the animators that move it.
 */
public abstract class BaseIndicatorController {

    private View mTarget;
    private List<Animator> mAnimators;

    public void setTarget(View target) {
        this.mTarget = target;
    }

    public View getTarget() {
        return mTarget;
    }

    public int getWidth() {
        return mTarget.getWidth();
    }

    public int getHeight() {
        return mTarget.getHeight();
    }

    public void postInvalidate() {
        mTarget.postInvalidate();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();

    /**
     * Each call replaces the list, so animators from an earlier call are no longer reached by
     * setAnimationStatus.
     */
    public void initAnimation() {
        mAnimators = createAnimation();
    }

    /** Starts the animators again (START), or ends (END) or cancels (CANCEL) them. */
    public void setAnimationStatus(AnimStatus animStatus) {
        // Before initAnimation, or when createAnimation returned null, every status change is
        // ignored.
        if (mAnimators == null) return;
        for (Animator animator : mAnimators) {
            // Each animator is checked on its own: START restarts only the stopped ones and leaves
            // running ones where they are.
            boolean isRunning = animator.isRunning();
            switch (animStatus) {
                case START:
                    if (!isRunning) animator.start();
                    break;
                case END:
                    if (isRunning) animator.end();
                    break;
                case CANCEL:
                    if (isRunning) animator.cancel();
                    break;
            }
        }
    }

    public enum AnimStatus {
        START, END, CANCEL
    }
}
