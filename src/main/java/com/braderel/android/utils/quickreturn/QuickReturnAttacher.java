package com.braderel.android.utils.quickreturn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hides views (a search bar, a tab strip) while a list scrolls down and brings them back when it
 * scrolls up. forView picks the attacher for the scrolling view.
 */
public abstract class QuickReturnAttacher {

    protected final List<QuickReturnTargetView> targetViews = new ArrayList<>();

    /** The attacher for a list (ListView, GridView): an AbsListViewQuickReturnAttacher. */
    public static QuickReturnAttacher forView(ViewGroup viewGroup) {
        if (viewGroup instanceof AbsListView) {
            return new AbsListViewQuickReturnAttacher((AbsListView) viewGroup);
        }
        throw new UnsupportedOperationException("No quick return attacher for " + viewGroup.getClass().getName());
    }

    /**
     * Adds a view to hide and show; position is QuickReturnTargetView.POSITION_TOP (it slides up)
     * or POSITION_BOTTOM (it slides down). It moves by its own height.
     */
    public QuickReturnTargetView addTargetView(View view, int position) {
        return addTargetView(view, position, 0);
    }

    /** As above; a non-zero animatedTranslation is the distance the view moves. */
    public QuickReturnTargetView addTargetView(View view, int position, int animatedTranslation) {
        QuickReturnTargetView targetView = new QuickReturnTargetView(view, position, animatedTranslation);
        targetViews.add(targetView);
        return targetView;
    }

    /** Moves every target view by the list's scroll: dy > 0 is scrolling down the content. */
    protected void onScrolled(int dy) {
        for (QuickReturnTargetView targetView : targetViews) {
            targetView.onScroll(dy);
        }
    }
}
