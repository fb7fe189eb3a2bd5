/*
 * Builds the results query from the keyword, ingredients, chosen filters, sort type and page, then
 * fetches it through sendRequest. Each first page goes to SearchResultsHandler, and later pages
 * are appended to searchResults. A non-empty deep link instead is parsed for its filter[...] pairs
 * and fetched as it is. The fields page, isPaginating and isLastPage are shared by makeSearch,
 * loadMore and clearAndMakeSearch: a new search resets them through clearAndMakeSearch, while
 * loadMore only advances page. Filter changes replace or prune selectedFilters, publish the list
 * and restart from page one.
 */
package com.braderel.android.ui.search.results

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.posts.ChipItemModel
import app.repository.SearchRepository
import app.search.results.SearchResultsArgsSupplier
import app.search.results.SearchResultsFragmentArgs
import app.search.results.SearchResultsHandler
import app.search.results.SearchResults
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.response.SearchResultScreenConfig
import com.braderel.domain.model.apienums.SortType

/**
 * Search results (search/posts with a query map, or the URL of a search deep link), page by page,
 * with the chosen filters and sort order.
 */
class SearchResultsViewModel(
    val preferenceManager: PreferenceManager,
    @JvmField val savedStateHandle: SavedStateHandle,
    private val searchRepository: SearchRepository,
) : BaseViewModel() {

    companion object {
        const val STABILITY = 0

        /**
         * The child with this value, looked up through the nested children too.
         */
        @JvmStatic
        fun findFilterChild(value: String?, children: List<FilterChild>?): FilterChild? {
            // Depth-first: each child is checked before its own children, so the first match in
            // that order wins, and a null list or no match gives null. For example, with children
            // [A(value a, children [B(value b)])], looking up b checks A, recurses into A's
            // children and returns B.
            children?.forEach { child ->
                if (child.value == value) return child
                findFilterChild(value, child.children)?.let { return it }
            }
            return null
        }
    }

    private val args = SearchResultsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Suppress("UNCHECKED_CAST")
    val ingredients: List<Ingredient>? by lazy { SearchResultsArgsSupplier(this, 0).invoke() as List<Ingredient>? }

    val searchDeepLink: String? by lazy { SearchResultsArgsSupplier(this, 1).invoke() as String? }

    /**
     * A missing keyword argument becomes ""; readDeepLinkFilters may overwrite it from the link's
     * filter[s] pair.
     */
    var keyword: String = args.keywordArg ?: ""

    var sortType: SortType = SortType.DEFAULT

    val searchResults: MutableLiveData<Any> = MutableLiveData()

    val searchPage: MutableLiveData<SearchPage> = MutableLiveData()

    val screenConfig: MutableLiveData<SearchResultScreenConfig> = MutableLiveData()

    /**
     * selectedFiltersLiveData.value is set to this same mutable list, not to a copy.
     */
    val selectedFilters: MutableList<SelectedFilter> = mutableListOf()

    val selectedFiltersLiveData: MutableLiveData<List<SelectedFilter>> = MutableLiveData()

    val selectedFilterList: List<SelectedFilter>
        get() = selectedFilters

    /** Filter slugs and values read from the search deep link, matched once its page arrives. */
    val filterSlugs: MutableList<String> = mutableListOf()
    /**
     * Kept in step with filterSlugs: index i of the two lists forms one slug and value pair.
     */
    val filterValues: MutableList<String> = mutableListOf()

    var filters: List<FilterParent> = emptyList()
        private set

    var isEmptyResult = false
    var isLastPage = false
    var isPaginating = false
    /**
     * Starts at 1. loadMore raises it before fetching, and a failed later page lowers it back.
     */
    private var page = 1

    init {
        val deepLink = searchDeepLink
        // An empty deep link counts as none and falls through to a normal first-page search.
        if (!deepLink.isNullOrEmpty()) {
            readDeepLinkFilters(deepLink)
            showLoading()
            sendRequest(
                request = { searchRepository.searchWithDeeplink(deepLink) },
                onSuccess = {
                    hideLoading()
                    SearchResultsHandler(this, 3).invoke(it)
                },
                onError = {
                    hideLoading()
                    SearchResultsHandler(this, 1).invoke(it)
                },
            )
        } else {
            makeSearch()
        }
    }

    private fun readDeepLinkFilters(deepLink: String) {
        // For example, "x?filter[s]=egg&filter[diet]=vegan,keto&page=2" sets keyword to egg, adds
        // diet twice to filterSlugs with vegan and keto to filterValues, and ignores page=2.
        // Values are taken as written, without URL decoding, and a link without '?' adds nothing.
        val query = deepLink.substringAfter('?', "")
        query.split('&').filter { it.startsWith("filter[") }.forEach { pair ->
            val slug = pair.substringAfter("filter[").substringBefore(']')
            val value = pair.substringAfter('=', "")
            if (slug == "s") {
                keyword = value
            } else {
                value.split(',').forEach {
                    filterSlugs.add(slug)
                    filterValues.add(it)
                }
            }
        }
    }

    fun updateFilters(filters: List<FilterParent>) {
        this.filters = filters
    }

    /**
     * Insertion order is kept: filter[s] comes first even when empty, then ingredients, filters
     * grouped by parentName (not parentSlug, and those with a null name are left out), orderby and
     * page. For example, keyword egg, ingredients with slugs a and b, and two diet filters valued
     * vegan and keto give filter[s]=egg, filter[ingredients]=a,b, filter[diet]=vegan,keto, page=1.
     */
    private fun queryMap(): Map<String, String> {
        val map = linkedMapOf<String, String>()
        map["filter[s]"] = keyword
        ingredients?.takeIf { it.isNotEmpty() }?.let { list ->
            map["filter[ingredients]"] = list.mapNotNull { it.slug }.joinToString(",")
        }
        selectedFilters.groupBy { it.parentName }.forEach { (slug, list) ->
            if (slug != null) {
                map["filter[$slug]"] = list.mapNotNull { it.filterChild?.value }.joinToString(",")
            }
        }
        if (sortType != SortType.DEFAULT) {
            map["orderby"] = sortType.value
        }
        map["page"] = page.toString()
        return map
    }

    private fun makeSearch() {
        // isPaginating stays true from here until either callback runs.
        isPaginating = true
        // Only page 1 shows the loading indicator, but both callbacks hide it on every page.
        if (page == 1) showLoading()
        sendRequest(
            request = { searchRepository.getSearchResults(queryMap()) },
            onSuccess = {
                hideLoading()
                isPaginating = false
                if (it.posts.isEmpty()) isLastPage = true
                if (page == 1) {
                    // A first page goes to SearchResultsHandler kind 0; an empty posts list has
                    // already marked isLastPage.
                    SearchResultsHandler(this, 0).invoke(it)
                } else if (it.results.isNotEmpty()) {
                    // A later page adds its posts below the ones shown; an empty one changes nothing.
                    val shown = (searchResults.value as? SearchResults)?.posts.orEmpty()
                    // The new results follow the posts already shown, or stand alone if
                    // searchResults holds no SearchResults; for example, 20 shown plus 20 new
                    // gives 40.
                    searchResults.postValue(SearchResults(shown + it.results, it.filter.toList(), it.foundPosts))
                }
            },
            onError = {
                hideLoading()
                isPaginating = false
                if (page > 1) page--
                SearchResultsHandler(this, 1).invoke(it)
            },
        )
    }

    fun loadMore() {
        // Incremented before the request, so if page 3 fails, the error callback sets page back to
        // 2.
        page++
        makeSearch()
    }

    fun clearAndMakeSearch() {
        // Resetting page and both flags makes the next response count as page 1, which replaces
        // the shown results instead of appending.
        page = 1
        isLastPage = false
        isEmptyResult = false
        makeSearch()
    }

    /**
     * Suggestions for the text typed into the results screen's search box.
     */
    fun search(term: String) {
        sendRequest(
            request = { searchRepository.searchPage(term) },
            onSuccess = { SearchResultsHandler(this, 2).invoke(it) },
            onError = ::handleException,
        )
    }

    fun applyFilters(list: List<SelectedFilter>) {
        selectedFilters.clear()
        selectedFilters.addAll(list)
        // Publishes the list just replaced; setting value needs the main thread.
        selectedFiltersLiveData.value = selectedFilters
        clearAndMakeSearch()
    }

    /**
     * Removes the chip's filter and searches again; the keyword chip has the value "s".
     */
    fun removeFromSelectedFilters(item: ChipItemModel): List<SelectedFilter> {
        // Removes every filter whose child value equals the chip's value, so filters that share a
        // value all go. The keyword chip's "s" matches only a filter valued "s", and the keyword
        // itself stays unchanged.
        selectedFilters.removeAll { it.filterChild?.value == item.value }
        selectedFiltersLiveData.value = selectedFilters
        clearAndMakeSearch()
        return selectedFilters
    }
}
