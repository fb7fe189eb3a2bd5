/*
 * Adapter observer that scrolls the search results list to the first newly inserted item.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.search.SearchFragment;

public final class ScrollToInsertObserver extends RecyclerView.AdapterDataObserver {
    public final SearchFragment fragment;

    public ScrollToInsertObserver(SearchFragment searchFragment) {
        super();
        this.fragment = searchFragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Scrolls to positionStart, the first new row: inserting 3 items at position 5 scrolls to
        // 5, not 7.
        SearchFragment.access$getBinding(this.fragment).listLayout.recyclerView.scrollToPosition(positionStart);
    }
}
