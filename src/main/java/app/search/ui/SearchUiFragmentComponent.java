package app.search.ui;

import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchUiFragmentComponent extends SearchIngredientsBottomSheetFragment_GeneratedInjector {
    void injectSearchIngredientsBottomSheetFragment(SearchIngredientsBottomSheetFragment searchIngredientsBottomSheetFragment);
}
