package app.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

/**
 * Smoothly scrolls to the item before the given position once the binding is initialized,
 * then clears the fragment's pending-scroll flag.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final RecipeDetailPageFragment fragment;
    public final RecyclerView recyclerView;
    public final Integer position;

    public ScrollToPositionRunnable(RecipeDetailPageFragment fragment, RecyclerView recyclerView, Integer position) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        // Before the binding is initialized this does nothing and leaves scrollPending as it was,
        // so the scroll is skipped, not retried.
        if (fragment.isInitializedBinding()) {
            // Targets the item before position. A position of 0 gives -1, and a null position
            // throws on unboxing.
            recyclerView.smoothScrollToPosition(position - 1);
            fragment.scrollPending = false;
        }
    }
}
