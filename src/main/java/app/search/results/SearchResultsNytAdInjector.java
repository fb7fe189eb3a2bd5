package app.search.results;

import com.braderel.android.ui.search.results.SearchResultsFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

/**
 * Assigns the given NytAdManager to the fragment's public field; a null argument is stored as is.
 */
public abstract class SearchResultsNytAdInjector {
  public static void injectNytAdManager(SearchResultsFragment fragment, NytAdManager nytAdManager) {
    fragment.nytAdManager = nytAdManager;
  }
}
