package app.search.filter;

import com.braderel.android.ui.search.results.filter.SearchFilterDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchFilterComponent extends SearchFilterDialogInjector {
    void injectSearchFilterDialog(SearchFilterDialog searchFilterDialog);
}
