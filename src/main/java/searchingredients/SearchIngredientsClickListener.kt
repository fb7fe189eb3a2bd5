/*
 * One listener class serves two buttons of SearchIngredientsFragment. Type 0 navigates to recipe
 * suggestions with the selected ingredients, and any other type clears the search input.
 */
package searchingredients

import android.view.View
import app.databinding.CommentListBinding
import app.ui2.hide
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment

class SearchIngredientsClickListener(
    val fragment: SearchIngredientsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.handleNextButtonClick()
            else -> fragment.handleClearButtonClick()
        }
    }

}

private fun SearchIngredientsFragment.handleNextButtonClick() {
    // The selected adapter's current items are copied into an array and passed as the action's
    // argument.
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
        SearchIngredientsFragmentDirections.actionSearchIngredientsFragmentToSuggestRecipeFragment(
            selectedIngredientsAdapter().listItems.toTypedArray()
        )
    )
}

private fun SearchIngredientsFragment.handleClearButtonClick() {
    (binding as CommentListBinding).inputField.setText("")
    binding.imageViewButtonClear.hide()
    // Runs only after the field is emptied and the clear button is hidden.
    onSearchCleared()
}
