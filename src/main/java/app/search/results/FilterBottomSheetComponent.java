package app.search.results;

import com.braderel.android.ui.search.results.FilterBottomSheetFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FilterBottomSheetComponent {
    void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
