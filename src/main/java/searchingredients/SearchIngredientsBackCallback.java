/*
 * Back-press handler for SearchIngredientsFragment that navigates to the suggest-recipe
 * destination, passing along the ingredients the fragment's adapter currently lists.
 */
package searchingredients;

import androidx.activity.OnBackPressedCallback;

import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment;
import com.braderel.domain.model.Ingredient;

public final class SearchIngredientsBackCallback extends OnBackPressedCallback {
    
    public final SearchIngredientsFragment fragment;


    public SearchIngredientsBackCallback(SearchIngredientsFragment fragment) {
        // Starts enabled, so it handles back presses as soon as it is added to a dispatcher.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        SearchIngredientsFragmentDirections directions = SearchIngredientsNavigation.directions;
        SearchIngredientsFragment searchIngredientsFragment = this.fragment;
        // The array is sized to the list, so three items give a length-3 array and an empty list
        // gives an empty one.
        searchIngredientsFragment.navigate(directions.actionSearchIngredientsFragmentToSuggestRecipeFragment(
                searchIngredientsFragment.getAdapter().getListItems().toArray(new Ingredient[0])
                ));
    }
}
