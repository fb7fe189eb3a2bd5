/*
 * Builds one tab view per pager page and keeps a sliding indicator under them in step with the
 * pager. setViewPager must come first: it checks the adapter, hooks a PageListener into the pager
 * and builds the tabs, and every other method reads the pager field it sets. While the user
 * scrolls, PageListener stores the visible page and its offset, and onDraw blends these into the
 * indicator's edges. A page selection swaps the tab icons, and each pager callback is handled by
 * the strip before it is passed on to the delegate listener.
 */
package com.braderel.android.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's tab strip: one equal-width tab per pager page, showing the icon that the
 * adapter's IconTabProvider gives (the selected icon for the current page), with an indicator
 * line under the current tab. A tap selects the page; a tap on the current tab is reported to the
 * OnTabReselectedListener.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    /**
     * Lets the pager's adapter supply each tab's TabModel; if the adapter does not implement it,
     * the tabs get no icons and no content description.
     */
    public interface IconTabProvider {
        TabModel getPageIconResId(int position);
    }

    /**
     * Receives taps on the tab whose page is already current; such taps do not move the pager.
     */
    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnTabReselectedListener tabReselectedListener;
    /**
     * Index of the page at the indicator's left edge during a scroll; onDraw uses it as a child
     * index.
     */
    private int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the way from currentPosition to the next tab, as given by
     * onPageScrolled.
     */
    private float currentPositionOffset = 0f;
    private final Paint indicatorPaint = new Paint();
    /**
     * Indicator thickness in pixels: 3dp converted and truncated by the int cast, so at a density
     * of 2.625 it is 7 px rather than 7.875.
     */
    private final int indicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw when it has no background, so without this the indicator would
        // never be drawn.
        setWillNotDraw(false);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFFE8452C);
        indicatorPaint.setAntiAlias(true);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Every call adds one more PageListener to the pager, and none is removed here.
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /**
     * Holds a single delegate: a new call replaces the old one, and null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.tabReselectedListener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilds all tabs from scratch, so click positions and icons match the adapter's current
        // count.
        removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Copied to a final local so that each click listener keeps its own tab index.
            final int position = i;
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the current page is only reported and does not change the page;
                    // with no reselect listener set, it does nothing.
                    if (pager.getCurrentItem() == position) {
                        if (tabReselectedListener != null)
                            tabReselectedListener.onTabReselected(position);
                    } else {
                        pager.setCurrentItem(position);
                    }
                }
            });
            if (pager.getAdapter() instanceof IconTabProvider) {
                TabModel model = ((IconTabProvider) pager.getAdapter()).getPageIconResId(i);
                tab.setContentDescription(model.getTabText());
            }
            // Zero width with weight 1 shares the strip's width equally among the tabs.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            lp.gravity = Gravity.CENTER;
            addView(tab, lp);
        }
        // Points the indicator at the pager's current page; the scroll offset is left as it was.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Gives the pager's current item its selected icon and every other tab its plain icon, so the
     * icons change when a page is selected rather than during a drag.
     */
    private void updateTabStyles() {
        if (!(pager.getAdapter() instanceof IconTabProvider))
            return;
        IconTabProvider provider = (IconTabProvider) pager.getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            TabModel model = provider.getPageIconResId(i);
            ((ImageView) getChildAt(i)).setImageResource(i == pager.getCurrentItem()
                    ? model.getSelectedImageResId() : model.getImageResId());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0)
            return;
        // With no offset, the indicator spans exactly the current tab.
        View currentTab = getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // Blends each edge toward the next tab. For tabs spanning 0–100 and 100–200 at offset
        // 0.25, the indicator runs from 25 to 125. The last tab has no next tab, so it is skipped.
        if (currentPositionOffset > 0f && currentPosition < getChildCount() - 1) {
            View nextTab = getChildAt(currentPosition + 1);
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        // Drawn as a band indicatorHeight tall along the bottom edge of the view.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The position is the page at the left of the visible area, so during a swipe back it
            // is the lower page, with an offset counting down.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null)
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles();
            if (delegatePageListener != null)
                delegatePageListener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops, the indicator snaps to the selected page with no leftover
            // offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                invalidate();
            }
            if (delegatePageListener != null)
                delegatePageListener.onPageScrollStateChanged(state);
        }
    }
}
