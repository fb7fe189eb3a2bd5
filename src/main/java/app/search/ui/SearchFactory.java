/*
 * Zero-argument factory that, on each call, builds a new adapter for SearchFragment, chosen by
 * index.
 */
package app.search.ui;

import app.ui.adapter.RecentSearchAdapter;

import com.braderel.android.ui.search.SearchFragment;

import app.ingredient.ui.ChipAdapter;

public final class SearchFactory implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final SearchFragment fragment;

    public SearchFactory(SearchFragment searchFragment, int index) {
        this.index = index;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SearchFragment searchFragment = this.fragment;
        // Index 0 gives a RecentSearchAdapter whose callback is a SearchFragmentCallback with
        // index 6; any other value gives a ChipAdapter bound to the fragment.
        switch (index) {
            case 0: {
                int stabilityFlags = SearchFragment.stabilityFlags;
                return new RecentSearchAdapter(new SearchFragmentCallback(searchFragment, 6));
            }
            default: {
                int stabilityFlags = SearchFragment.stabilityFlags;
                return new ChipAdapter(searchFragment);
            }
        }
    }
}
