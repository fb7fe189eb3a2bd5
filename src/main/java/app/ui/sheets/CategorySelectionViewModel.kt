/*
 * Keeps the categories passed to the dialog and publishes the list to show through the categories
 * LiveData. On creation and on reset it reads the arguments from the SavedStateHandle, posts their
 * flattened form and rebuilds allCategories, the pool that searches run against. search filters
 * that pool by name and posts the sorted matches.
 */
package app.ui.sheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.search.filter.extractChildren
import app.search.filter.flattenFilter
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.FilterChild

class CategorySelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val mutableCategories = MutableLiveData<List<FilterChild>>()
    val categories = mutableCategories as LiveData<List<FilterChild>>

    private val allCategories = mutableListOf<FilterChild>()

    init {
        loadCategories()
    }

    /**
     * Load categories
     *
     */
    private fun loadCategories() {
        val args = CategorySelectionDialogArgs.fromSavedStateHandle(savedStateHandle)
        val hi = args.categories.toList().flattenFilter()
        mutableCategories.postValue(hi)
        // Every category followed by all of its nested children
        val flattened = ArrayList<FilterChild>()
        for (child in args.categories.toList()) {
            flattened.add(child)
            val children = child.children
            if (!children.isNullOrEmpty()) {
                children.extractChildren(flattened)
            }
        }
        allCategories.addAll(flattened.toList())
    }

    fun reset() {
        // Clearing first stops the reload from adding a second copy of every category to the pool.
        allCategories.clear()

        loadCategories()
    }

    fun search(keyword: String) {
        val filtered = allCategories.filter {
            // The match ignores case. A null name counts as empty, so it matches only an empty
            // keyword, which matches every category.
            it.name.orEmpty().contains(keyword, true)
        }.sortedWith(FilterChildNameComparator())

        mutableCategories.postValue(filtered)
    }
}
