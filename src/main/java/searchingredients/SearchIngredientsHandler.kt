package searchingredients

import app.ingredient.ui.IngredientListAdapter
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList

/**
 * Type 0 handles an incoming IngredientList; any other type takes the tapped row's position from
 * IngredientListAdapter and passes that row's ingredient on.
 */
class SearchIngredientsHandler(
    val fragment: SearchIngredientsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(fragment) {
            when (type) {
                0 -> handleIngredientListInvoke(p1)
                else -> onSearchItemClicked((searchAdapterLazy.value as IngredientListAdapter).currentList[p1 as Int])
            }
        }
    }
}

// Marks the ingredients that are already selected before handing the list to the adapter.
private fun SearchIngredientsFragment.handleIngredientListInvoke(p1: Any?) {
    val ingredientList = p1 as IngredientList?
    var newList: MutableList<Ingredient>? = null
    // A null list or null inner list leaves newList null, and null is then submitted.
    if (ingredientList != null && (ingredientList.list != null)) {
        newList = ingredientList.list.toMutableList()
    }
    // With selections present, the list is rebuilt keyed by termId, so items sharing a termId
    // collapse to the last one.
    if (newList != null && selectedIngredientsAdapter().getItemCount() > 0) {
        val activeChips = newList.associateBy { it.termId }
        val selectedChips = selectedIngredientsAdapter().listItems.associateBy { it.termId }
        activeChips.forEach { (termId, item) ->
            if (selectedChips.containsKey(termId)) {
                // Mutates the incoming item itself rather than a copy.
                item.isSelected = true
            }
        }
        newList = activeChips.values.toMutableList()
    }
    (this.searchAdapterLazy.value as IngredientListAdapter).submitList(newList)
}
