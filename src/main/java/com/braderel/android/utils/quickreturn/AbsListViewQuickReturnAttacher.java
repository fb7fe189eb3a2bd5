package com.braderel.android.utils.quickreturn;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick return attacher of a list. It becomes the list's scroll listener and passes every
 * scroll event on to the listeners added with addOnScrollListener.
 */
public class AbsListViewQuickReturnAttacher extends QuickReturnAttacher implements AbsListView.OnScrollListener {

    private final AbsListView listView;
    private final List<AbsListView.OnScrollListener> onScrollListeners = new ArrayList<>();
    private int lastFirstVisibleItem = -1;
    private int lastTop;

    public AbsListViewQuickReturnAttacher(AbsListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(this);
    }

    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListeners.add(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener listener : onScrollListeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        if (first != null) {
            int top = first.getTop();
            if (firstVisibleItem == lastFirstVisibleItem) {
                onScrolled(lastTop - top);
            } else if (lastFirstVisibleItem >= 0) {
                // Another row is first now: the distance is the row step, at least as far as the
                // old row went out.
                onScrolled(firstVisibleItem > lastFirstVisibleItem ? first.getHeight() : -first.getHeight());
            }
            lastFirstVisibleItem = firstVisibleItem;
            lastTop = top;
        }
        for (AbsListView.OnScrollListener listener : onScrollListeners) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
