// Stand-in for zhpan IndicatorView (not served): draws one dot per page of its ViewPager2 and marks the current one.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth;
    private float sliderHeight;
    private boolean showWhenOneItem;
    private int slideMode;
    private int indicatorStyle;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 8 * density;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        this.pager = viewPager;
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        requestLayout();
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
    }

    public void showIndicatorWhenOneItem(boolean show) {
        showWhenOneItem = show;
        invalidate();
    }

    /**
     * Stored but unused here, unlike zhpan IndicatorView, which moves the checked dot as this mode
     * sets.
     */
    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    /**
     * Also unused: this stub always draws circles, while zhpan IndicatorView draws the chosen
     * style, such as dashes.
     */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) (count * sliderWidth + Math.max(0, count - 1) * sliderWidth);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0 || (count == 1 && !showWhenOneItem)) {
            return;
        }
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawCircle(radius + i * 2 * sliderWidth, getHeight() / 2f, radius, paint);
        }
    }
}
