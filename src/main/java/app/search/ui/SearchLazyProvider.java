/*
 * Supplies values for the ingredient bottom sheet on demand: either the starting ingredient list
 * or one of two adapters, chosen by index.
 */
package app.search.ui;

import app.home.videorecipes.PageActionHandler;

import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment;
import com.braderel.domain.model.Ingredient;

import java.util.ArrayList;

import app.ingredient.ui.ChipAdapter;
import app.ingredient.ui.IngredientListAdapter;

public final class SearchLazyProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final SearchIngredientsBottomSheetFragment fragment;

    public SearchLazyProvider(SearchIngredientsBottomSheetFragment searchIngredientsBottomSheetFragment, int index) {
        this.index = index;
        this.fragment = searchIngredientsBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SearchIngredientsBottomSheetFragment searchIngredientsBottomSheetFragment = this.fragment;
        switch (index) {
            case 0:
                ArrayList list;
                // Copies the argument array into a new ArrayList, so edits to the list leave the
                // array untouched; a null array gives an empty list. Two ingredients yield a
                // two-element list in the same order.
                Ingredient[] ingredientList = searchIngredientsBottomSheetFragment.argsDelegate.getValue().getIngredientList();
                if (ingredientList != null) {
                    list = kotlin.collections.ArraysKt.toCollection(ingredientList, new ArrayList());
                    if (list == null) {
                        list = new ArrayList();
                    }
                } else {
                    list = new ArrayList();
                }
                return list;
            case 1:
                // Index 1 uses a PageActionHandler with index 27 as the item callback; any index
                // other than 0 or 1 gives a ChipAdapter.
                return new IngredientListAdapter((kotlin.jvm.functions.Function1) new PageActionHandler(searchIngredientsBottomSheetFragment, 27));
            default:
                return new ChipAdapter(searchIngredientsBottomSheetFragment);
        }
    }
}
