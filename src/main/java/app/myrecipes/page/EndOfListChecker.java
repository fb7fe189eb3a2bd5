/*
 * Marks the page's end-of-list state once the RecyclerView cannot scroll any further down.
 */
package app.myrecipes.page;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment;

public final class EndOfListChecker implements Runnable {
    public final RecyclerView view;
    public final MyRecipesPageFragment fragment;

    public EndOfListChecker(RecyclerView view, MyRecipesPageFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecyclerView view = this.view;
        MyRecipesPageFragment fragment = this.fragment;
        // Direction 1 checks downward scrolling, which is also impossible when the content fits
        // without scrolling. The flag is only ever set to true here, never cleared.
        if (!view.canScrollVertically(1)) {
            fragment.getViewModel().setEndOfListState(true);
        }
    }
}
