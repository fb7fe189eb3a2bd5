/*
 * Fades the whole view's alpha, not just the text colour, with the view's property animator. Both
 * constructors set alpha to 0, so the view stays invisible until show is first called.
 */
package com.braderel.android.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that fades its text in (show) and out (hide) over mDuration milliseconds.
 */
public class SecretTextView extends AppCompatTextView {

    private int mDuration = 2500;
    private boolean mIsVisible = false;

    public SecretTextView(Context context) {
        super(context);
        setAlpha(0f);
    }

    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0f);
    }

    public void show() {
        mIsVisible = true;
        // Cancelling first stops a fade that is still running, so the new fade starts from the
        // alpha already reached rather than competing with the old one.
        animate().cancel();
        animate().alpha(1f).setDuration(mDuration).start();
    }

    public void hide() {
        mIsVisible = false;
        animate().cancel();
        animate().alpha(0f).setDuration(mDuration).start();
    }

    /**
     * Reports the last call made, not the current alpha: it turns true as soon as show starts,
     * long before the fade ends.
     */
    public boolean getIsVisible() {
        return mIsVisible;
    }

    /**
     * Only later show or hide calls use the new value; a fade already running keeps its duration.
     */
    public void setmDuration(int mDuration) {
        this.mDuration = mDuration;
    }
}
