package app.search.results

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterParent
import navigation.MainGraphDirections

/**
 * The search results screen's actions: a user's profile, and the filter dialog with the result's
 * filters and the ones already chosen.
 */
object SearchDirectionsFactory {

    fun actionGlobalProfileFragment(userId: Int, initialTab: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(userId, initialTab)

    fun toSearchFilterDialog(
        searchFiltersArg: Array<FilterParent>,
        selectedFiltersArg: Array<SelectedFilter>
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_searchResultsFragment_to_searchFilterDialog

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("searchFiltersArg", searchFiltersArg)
                putParcelableArray("selectedFiltersArg", selectedFiltersArg)
            }
    }
}
