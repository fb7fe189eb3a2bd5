/*
 * Declares remote search calls that return result pages, and local storage for recent searches.
 */
package app.repository

import app.entity.RecentSearchEntity
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.SearchResultsPage
import kotlinx.coroutines.flow.Flow

/**
 * Search (SearchApi) and the recent searches kept in the RecentSearch table.
 */
interface SearchRepository {

    suspend fun getSearchResults(queryMap: Map<String, String>): SearchResultsPage

    suspend fun searchPage(term: String): SearchPage

    /**
     * Takes a whole deeplink URL instead of a query map, yet yields the same page type as
     * getSearchResults.
     */
    suspend fun searchWithDeeplink(url: String): SearchResultsPage

    /**
     * The only non-suspend member: it returns a Flow that callers collect instead of awaiting
     * once.
     */
    fun getRecentSearches(): Flow<List<RecentSearchEntity>>

    suspend fun addRecentSearch(recentSearchEntity: RecentSearchEntity)

    suspend fun deleteRecentSearch(recentSearchEntity: RecentSearchEntity)

    suspend fun deleteAllSearchResults()
}
