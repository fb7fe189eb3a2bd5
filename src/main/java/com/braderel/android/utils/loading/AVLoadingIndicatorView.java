/*
 * Hosts an indicator controller in a plain View. The view sizes itself, gives the controller its
 * canvas and paint on each draw, and drives the controller's animators from layout, visibility and
 * window attachment. The animators are made at the first layout, so every status change before
 * that is skipped. After that, hiding ends them, showing or reattaching while visible restarts
 * them, and detaching cancels them.
 */
package com.braderel.android.utils.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.braderel.android.utils.loading.indicator.BaseIndicatorController;
import com.braderel.android.utils.loading.indicator.LogoSpinIndicator;

/**
 * The loading indicator view: draws the spinning logo (LogoSpinIndicator) while it is visible.
 */
public class AVLoadingIndicatorView extends View {

    /**
     * In dp: at density 3 this is 135 px.
     */
    private static final int DEFAULT_SIZE = 45;

    private final Paint mPaint = new Paint();
    private BaseIndicatorController mIndicatorController;
    private boolean mHasAnimation;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mIndicatorController = new LogoSpinIndicator();
        // The controller reads its size from this view and invalidates it, so the target must be
        // set before any layout or draw.
        mIndicatorController.setTarget(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default size when the parent allows it. With an AT_MOST limit of
        // 100 px, 135 becomes 100, and an EXACTLY spec wins outright.
        int size = (int) (DEFAULT_SIZE * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIndicatorController.draw(canvas, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag ensures that later layouts never build a second set of animators.
        if (!mHasAnimation) {
            mHasAnimation = true;
            mIndicatorController.initAnimation();
        }
    }

    @Override
    public void setVisibility(int v) {
        // Only a real change passes, so setting the same visibility again neither calls super nor
        // touches the animators.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (mHasAnimation) {
                // END rather than CANCEL: ending jumps each running animator to its final value.
                mIndicatorController.setAnimationStatus(v == GONE || v == INVISIBLE
                        ? BaseIndicatorController.AnimStatus.END : BaseIndicatorController.AnimStatus.START);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animators that detaching cancelled, but only while the view is still shown.
        if (mHasAnimation && getVisibility() == VISIBLE) {
            mIndicatorController.setAnimationStatus(BaseIndicatorController.AnimStatus.START);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHasAnimation) mIndicatorController.setAnimationStatus(BaseIndicatorController.AnimStatus.CANCEL);
    }
}
