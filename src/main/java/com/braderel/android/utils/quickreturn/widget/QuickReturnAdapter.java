/*
 * Implements WrapperListAdapter by passing every call straight to a single wrapped ListAdapter. It
 * adds no rows and changes no values, so code that unwraps through getWrappedAdapter reaches the
 * original adapter. Positions, view types and data-change observers therefore mean the same here
 * as in the wrapped adapter.
 */
package com.braderel.android.utils.quickreturn.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a list's adapter for the quick return attacher. Rows, counts and change notices are the
 * wrapped adapter's own.
 */
public class QuickReturnAdapter implements WrapperListAdapter {

    /**
     * Must not be null, because every method uses it with no check.
     */
    private final ListAdapter wrappedAdapter;

    public QuickReturnAdapter(ListAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrappedAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The observer is registered on the wrapped adapter itself, so its notifyDataSetChanged
        // reaches the list directly. To remove it, unregister must be given the same observer.
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        // The list sees exactly the wrapped count, so position 3 here is the wrapped adapter's
        // item 3.
        return wrappedAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycling is left to the wrapped adapter: any convertView handed back was made by it,
        // because the view types are also its own.
        return wrappedAdapter.getView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // The list requires types from 0 to getViewTypeCount() minus 1, and both values come from
        // the same adapter, so they stay consistent.
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }
}
