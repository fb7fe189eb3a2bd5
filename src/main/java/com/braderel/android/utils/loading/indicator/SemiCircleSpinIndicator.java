/*
 * A loading indicator that draws a 120-degree arc and spins it continuously: draw strokes the arc
 * inside the full bounds, and createAnimation starts and returns one rotation animator on the
 * target.
 */
package com.braderel.android.utils.loading.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {

        RectF arcRectF = new RectF(0, 0, getWidth(), getHeight());

        // The arc starts 60 degrees above the rightward horizontal and sweeps 360 / 3 = 120
        // degrees clockwise, and useCenter false omits lines to the centre.
        canvas.drawArc(arcRectF, -60, 360 / 3, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {

        List<Animator> animators = new ArrayList<Animator>();

        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(getTarget(), "rotation", 0, 180, 360);
        rotateAnim.setDuration(600);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.start();

        animators.add(rotateAnim);
        return animators;
    }
}
