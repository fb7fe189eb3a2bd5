package app.sorting;

import com.braderel.android.ui.search.results.sort.SortingDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SortingComponentEntryPoint {
    void injectSortingDialog(SortingDialog sortingDialog);
}
