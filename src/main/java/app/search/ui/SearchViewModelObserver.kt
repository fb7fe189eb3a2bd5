package app.search.ui

import com.braderel.android.ui.search.SearchViewModel
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.SearchPage

// Callbacks of SearchViewModel: kind 0 posts each search page, any other kind posts
// the ingredient list with the current selection applied.
class SearchViewModelObserver(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * A p1 of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 ->
                run {
                    val searchPage = p1 as SearchPage
                    // postValue is usable from a background thread, and observers receive the
                    // value on the main thread.
                    viewModel.searchPageLiveData.postValue(searchPage)
                }
            else ->
                run {
                    val ingredientList = p1 as IngredientList
                    // The currently selected ingredients are marked before posting, so the posted
                    // list keeps the selection.
                    viewModel.ingredientListLiveData.postValue(
                        ingredientList
                            .setSelectedStates(viewModel.selectedIngredients.value),
                    )
                }
        }
    }
}
