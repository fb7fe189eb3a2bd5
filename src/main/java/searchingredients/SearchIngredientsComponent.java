package searchingredients;

import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchIngredientsComponent extends searchingredients_GeneratedInjector {
    void injectSearchIngredientsFragment(SearchIngredientsFragment searchIngredientsFragment);
}
