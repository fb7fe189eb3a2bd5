/*
 * Callback for search calls whose behaviour is picked by position: 0 handles a results page, 1 an
 * error, 2 a search page, and any other value handles a results page that also restores
 * preselected filters. Results reach the view model's LiveData through postValue, and every call
 * returns Unit.
 */
package app.search.results

import app.search.filter.toSelectedFilter
import com.braderel.android.ui.search.results.SearchResultsViewModel
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.SearchResultsPage

class SearchResultsHandler(private val viewModel: SearchResultsViewModel, val position : Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        when(position){
            0->{
                data as SearchResultsPage

                viewModel.updateFilters(data.filter)

                // An empty results list sets isEmptyResult and publishes NoSearchResults instead
                // of a SearchResults wrapper.
                val postResult: Any = if (data.results.isEmpty()) {
                    viewModel.isEmptyResult = true
                    NoSearchResults
                } else {
                    SearchResults(data.results, data.filter.toList(), data.foundPosts)
                }

                viewModel.screenConfig.postValue(data.screenConfig)
                viewModel.searchResults.postValue(postResult)
            }
            1->{
                // Hata durumunda boş sonuç yayınlanır
                data as Exception
                viewModel.searchResults.postValue(NoSearchResults)
            }
            2->{
                data as SearchPage

                viewModel.searchPage.postValue(data)
            }
            else->{
                data as SearchResultsPage

                val selectedFilters = arrayListOf<SelectedFilter>()

                // Slug ve değer listeleri gelen filtrelerle eşleştirilip seçili filtrelere çevrilir
                for (i in viewModel.filterSlugs.indices) {
                    // filterSlugs and filterValues are paired by index, so filterValues needs at
                    // least as many entries. A pair adds a SelectedFilter only when
                    // findFilterChild yields a child and its conversion is non-null.
                    val filterParent = data.filter.firstOrNull { it.slug == viewModel.filterSlugs[i] }

                    val filterChild = SearchResultsViewModel.findFilterChild(viewModel.filterValues[i], filterParent?.data)
                    filterChild?.toSelectedFilter(filterParent)?.let { selectedFilters.add(it) }
                }

                viewModel.selectedFilters.addAll(selectedFilters)
                // setValue, unlike the postValue calls, updates at once and must run on the main
                // thread.
                viewModel.selectedFiltersLiveData.setValue(viewModel.selectedFilters)
                viewModel.updateFilters(data.filter)
                val postResult: Any = SearchResults(data.results, data.filter.toList(), data.foundPosts)
                viewModel.screenConfig.postValue(data.screenConfig)
                viewModel.searchResults.postValue(postResult)
            }
        }

        return Unit
    }
}
