package app.search.ui;

import com.braderel.android.ui.search.SearchFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchUiComponent extends SearchFragment_GeneratedInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
