/*
 * Handles clicks on the suggest-recipe screen, with behaviour chosen by the action code fixed at
 * construction.
 */
package app.ui.suggestrecipe

import android.view.View
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment

class SuggestRecipeClickListener(private val fragment: SuggestRecipeFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.ingredientsAdapter().itemCount
            }
            else -> {
                // Any action other than 0 opens the ingredient search only once the view model
                // holds ingredient data, passing the adapter's current items as an array.
                if (fragment.viewModel.ingredientListData.value != null) {
                    fragment.navigate(SuggestRecipeFragmentDirections
                            .actionSuggestRecipeFragmentToSearchIngredientsBottomSheet(fragment.ingredientsAdapter().listItems.toTypedArray()))
                }
            }
        }
    }

}
