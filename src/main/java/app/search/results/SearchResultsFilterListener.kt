/*
 * Handles fragment results for the search screen. Index 0 reads the chosen filters and any other
 * index reads a chosen sort type, each from the result Bundle.
 */
package app.search.results

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.SortType

class SearchResultsFilterListener(
  private val fragment: SearchResultsFragment,
  private val index: Int
) : (String, Bundle, FragmentResult) -> Unit {
  operator override fun invoke(
    requestKey: String,
    data: Bundle,
    result: FragmentResult
  ) {
    // 0 handles the filter result, any other index the sort type result
    when (index) {
      0 -> {
        val selectedFilters = BundleCompat.getParcelableArrayList(data, "selectedFilters",
            SelectedFilter::class.java)
        // A missing list leaves the filters untouched. Otherwise the fragment updates its chips
        // before the view model applies the same list.
        selectedFilters?.let { list ->
          fragment.updateSelectedFilters(list)
          fragment.viewModel.applyFilters(list)
        }
      }
      else -> {
        val sortType = BundleCompat.getParcelable(data, "sortType", SortType::class.java)
        // An absent sortType does nothing. Otherwise the type is stored on the view model and
        // shown before clearAndMakeSearch is called.
        sortType?.let { type ->
          fragment.viewModel.sortType = type
          fragment.updateSortText(type)
          fragment.viewModel.clearAndMakeSearch()
        }
      }
    }
  }
}
