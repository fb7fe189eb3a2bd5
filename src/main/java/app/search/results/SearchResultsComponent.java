package app.search.results;

import com.braderel.android.ui.search.results.SearchResultsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchResultsComponent {
    void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
