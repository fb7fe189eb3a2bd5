/*
 * Zero-argument function that builds one of two adapters for a SearchIngredientsFragment, chosen
 * by the index fixed at construction; each invoke returns a new instance.
 */
package searchingredients;

import app.ingredient.ui.ChipAdapter;
import app.ingredient.ui.IngredientListAdapter;

import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment;

import functional.Thunk0;

public final class IngredientsProviderLambda implements Thunk0 {

    public final int switchIndex;
    public final SearchIngredientsFragment fragment;

    public IngredientsProviderLambda(SearchIngredientsFragment fragment, int i) {
        this.switchIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchIngredientsFragment fragment = this.fragment;
        // Only 0 is special: index 0 yields an IngredientListAdapter whose handler is built with
        // index 1, and any other value, such as 1 or 7, yields a ChipAdapter.
        switch (switchIndex) {
            case 0: {
                // Reads the fragment's static state; the value is unused.
                int flags = SearchIngredientsFragment.classFlags;
                return new IngredientListAdapter(new SearchIngredientsHandler(fragment, 1));
            }
            default: {
                int flags = SearchIngredientsFragment.classFlags;
                return new ChipAdapter(fragment);
            }
        }
    }
}
