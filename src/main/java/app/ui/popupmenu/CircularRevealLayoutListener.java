/*
 * One-shot layout listener. On the view's next layout it plays a 900 ms circular reveal from a
 * point computed from the view's bounds.
 */
package app.ui.popupmenu;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealLayoutListener implements View.OnLayoutChangeListener {
    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the reveal plays once and not on every later layout.
        v.removeOnLayoutChangeListener(this);
        int centerX = (v.getLeft() + v.getRight()) / 2;
        int centerY = (v.getTop() + v.getBottom()) / 2;
        // The larger side is the end radius: a 200 by 100 view gives 200.
        int finalRadius = Math.max(v.getWidth(), v.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(v, centerX, centerY, 0.0f, finalRadius);
        anim.setDuration(900L);
        anim.start();
    }
}
