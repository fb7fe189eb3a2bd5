package app.search.results

import androidx.core.os.bundleOf
import app.databinding.MainScreenBinding
import app.posts.ChipItemModel
import com.braderel.android.R
import com.braderel.android.ui.search.results.SearchResultsFragment

class SearchResultsClickHandler(
  private val fragment: SearchResultsFragment,
  private val index: Int
) : (Any?) -> Unit {
  /**
   * arg must match the index: an Int user id for 0 and a ChipItemModel for 1. Other indices ignore
   * it.
   */
  operator override fun invoke(arg: Any?) {
    // 0 opens a profile, 1 removes a filter chip, 2 opens the filters, 3 the sorting,
    // 4 goes back, any other index starts the launcher
    when (index) {
      0 -> {
        fragment.navigate(SearchDirectionsFactory.actionGlobalProfileFragment(arg as Int))
      }
      1 -> {
        val item = arg as ChipItemModel
        fragment.run {
          // A chip whose value is "s" also clears the keyword and the search field before the chip
          // is removed.
          if (item.value == "s") {
            viewModel.keyword = ""
            (binding as MainScreenBinding).editTextSearch.setText(viewModel.keyword)
          }
          updateSelectedFilters(viewModel.removeFromSelectedFilters(item))
          // Chips are redrawn from the adapter's current list after the selected filters change.
          updateFilterChips(filterChipAdapter.currentList)
        }
      }
      // Filters open only while the results hold SearchResults. With NoSearchResults or nothing yet
      // the tap does nothing.
      2 -> {
        (fragment.viewModel.searchResults.value as? SearchResults)
          ?.let { searchResults ->
            fragment.navigate(
                SearchDirectionsFactory.toSearchFilterDialog(
                    searchResults.filters.toTypedArray(),
                    fragment.viewModel.selectedFilterList.toTypedArray(),
                ),
            )
          }
      }
      3 -> {
        fragment.navigate(
            R.id.action_global_facetSortBottomSheetFragment,
            bundleOf(
                "sortType" to fragment.viewModel.sortType
            ),
        )
      }
      4 -> {
        fragment.viewModel.popBackStack()
      }
      else -> {
        fragment.activityResultLauncher.launch(1002)
      }
    }
  }
}
