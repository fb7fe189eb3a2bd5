package app.search.filter

import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterChild

/**
 * Matches a selected filter whose child carries the same value as [childItem].
 */
class ChildValueMatcher(
    private val childItem: FilterChild,
    private val type: Int
) : (SelectedFilter) -> Boolean {
    override fun invoke(selectedFilter: SelectedFilter): Boolean {
        // Both branches compare only the child value, so type does not change the result, and no
        // other child field is consulted.
        return when (type) {
            0 -> selectedFilter.filterChild!!.value == childItem.value
            else -> selectedFilter.filterChild!!.value == childItem.value
        }
    }
}
