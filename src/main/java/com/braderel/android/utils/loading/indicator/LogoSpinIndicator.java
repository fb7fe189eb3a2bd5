/*
 * A loading indicator that draws the app logo bitmap and spins it about the vertical axis. draw
 * paints the logo into the central three-fifths of the indicator bounds. createAnimation builds,
 * starts and returns a single rotationY animator on the target, so the flat logo turns like a
 * coin.
 */
package com.braderel.android.utils.loading.indicator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class LogoSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {

        Paint bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        // The logo is inset by a fifth on each side, so a 100 by 100 indicator places it from
        // 20,20 to 80,80.
        RectF arcRectF = new RectF(getWidth() / 5, getHeight() / 5, 4 * getWidth() / 5, 4 * getHeight() / 5);

        // The bitmap is decoded from resources on every draw call, through the application context
        // rather than a view's.
        Bitmap logo = BitmapFactory.decodeResource(ApplicationClass.getContext().getResources(), R.drawable.im_logo_trans_big_bg_shadow);

        canvas.drawBitmap(logo, null, arcRectF, paint);
    }

    @Override
    public List<Animator> createAnimation() {

        List<Animator> animators = new ArrayList<Animator>();

        // With only one value given, the animator starts from the target's current rotationY and
        // ends at 360 degrees.
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotationY", 360);
        PropertyValuesHolder rotationXHolder =    PropertyValuesHolder.ofFloat("rotationX", 0, -180, 360, 0, 0);

        ObjectAnimator rotateAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), rotationHolder);

        rotateAnim.setInterpolator(new LinearInterpolator());
        // INFINITE repeats without end. The linear interpolator keeps each 1500 ms turn at constant
        // speed.
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.setDuration(1500);
        rotateAnim.start();
        animators.add(rotateAnim);

        return animators;
    }
}
