/*
 * Abstract holder of one static method that receives a SearchIngredientsFragment along with a
 * PreferenceManager.
 */
package searchingredients;

import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment;

import app.session.PreferenceManager;

public abstract class SearchIngredientsMembersInjector {

    public static void injectPreferenceManager(SearchIngredientsFragment instance, PreferenceManager preferenceManager) {
        
    }
}
