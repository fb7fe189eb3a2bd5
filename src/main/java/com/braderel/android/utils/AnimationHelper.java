/*
 * Builds 500 ms alpha animations that fade a view fully out or fully in. Each call returns a new
 * Animation, so callers can start them independently.
 */
package com.braderel.android.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationHelper {

    private static final int HALF_A_SECOND = 500;
    private static final float INVISIBLE = 0.0f;
    private static final float VISIBLE = 1.0f;

    public static Animation createFadeoutAnimation(){
        Animation fadeOut = new AlphaAnimation(VISIBLE, INVISIBLE);
        fadeOut.setDuration(HALF_A_SECOND);
        return fadeOut;
    }

    public static Animation createFadeInAnimation(){
        Animation fadeIn = new AlphaAnimation(INVISIBLE, VISIBLE);
        fadeIn.setDuration(HALF_A_SECOND);
        return fadeIn;
    }

}
