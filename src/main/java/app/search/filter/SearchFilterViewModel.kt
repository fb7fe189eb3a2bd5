/*
 * Keeps the state of a search filter dialog: the filter sections and the chosen filters, both read
 * from its navigation arguments. Selection calls edit selectedFilters in place and post nothing.
 * Only init and updateIngredients publish SearchFilters to uiState.
 */
package app.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

class SearchFilterViewModel(
    val preferenceManager: PreferenceManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val uiStateLiveData: MutableLiveData<SearchFilters> = MutableLiveData()
    val uiState: LiveData<SearchFilters> = uiStateLiveData

    private val searchFilters: List<FilterParent> =
        SearchFilterDialogArgs.fromSavedStateHandle(savedStateHandle).searchFiltersArg.toList()
    val selectedFilters: MutableList<SelectedFilter> =
        SearchFilterDialogArgs.fromSavedStateHandle(savedStateHandle).selectedFiltersArg.toMutableList()

    init {
        uiStateLiveData.postValue(SearchFilters(filterList = searchFilters))
    }

    fun addIfNotAdded(child: FilterChild, parent: FilterParent) {
        // Matches on the child's value across every parent, and each stored entry needs a non-null
        // filterChild or the !! throws.
        val selectedFilter = selectedFilters.find { it.filterChild!!.value == child.value }
        if (selectedFilter == null){
            // parentName receives the slug and parentSlug the label, which matches the parentName
            // == parent.slug check in onFilterSelected.
            selectedFilters.add(SelectedFilter(
                parentSlug = parent.label,
                parentName = parent.slug,
                filterChild = child
            ))
        }
    }

    fun onFilterSelected(parent: FilterParent, child: FilterChild) {
        // A child that needs login, tapped while logged out, starts the auth flow and leaves
        // selectedFilters untouched.
        if (child.needsLogin && !preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        if (!parent.isMultiple) {
            // remove all selected parents if parent is not multiple
            selectedFilters.removeIf { it.parentName == parent.slug }
        }
        // Unlike addIfNotAdded, this add does not check for an existing entry.
        if (child.isSelected){
            // it is already selected, so add it
            selectedFilters.add(SelectedFilter(
                parentSlug = parent.label,
                parentName = parent.slug,
                filterChild = child
            ))
        } else{
            // it is none-selected, so delete it if it exist in array
            selectedFilters.removeIf { it.filterChild!!.value == child.value }
        }
    }

    fun removeSelectedIngredient(parent: FilterParent, child: FilterChild) {
        // The parent argument is not used, so removal matches the child's value under any parent.
        selectedFilters.removeIf{ it.filterChild!!.value == child.value }
    }

    fun updateIngredients(ingredients: List<FilterChild>, parent: FilterParent) {
        searchFilters.forEach { filterParent ->
            if (filterParent.slug == parent.slug) {
                filterParent.data = ingredients
                // False lets the diff rebind the row; a true left by a header click would skip it.
                filterParent.shouldUpdate = false
            }
        }
        // The adapter's submitList builds a new list, so the diff runs. Old and new rows are the
        // same edited objects, and shouldUpdate being false makes the ingredient row rebind.
        uiStateLiveData.postValue(SearchFilters(filterList = searchFilters))
    }
}
