package com.braderel.data.repository

import app.data.dao.GenericDao
import app.entity.RecentSearchEntity
import app.network.api.SearchApi
import app.repository.SearchRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.SearchResultsPage
import kotlinx.coroutines.flow.Flow

/**
 * Each API call goes to SearchApi through BaseRepository.execute; the recent searches go to
 * GenericDao.
 */
class SearchRepositoryImpl(
    private val searchApi: SearchApi,
    private val genericDao: GenericDao,
    private val preferenceManager: PreferenceManager
) : SearchRepository, BaseRepository() {

    /**
     * queryMap is passed to the API untouched; the caller builds the filters.
     */
    override suspend fun getSearchResults(queryMap: Map<String, String>): SearchResultsPage =
        execute { searchApi.getSearchResults(queryMap) }

    override suspend fun searchPage(term: String): SearchPage =
        execute { searchApi.searchPage(term) }

    /** A search deeplink (nytapp://search?<filters>) is asked for as search/posts?<filters> under the API base. */
    override suspend fun searchWithDeeplink(url: String): SearchResultsPage =
        execute { searchApi.searchWithDeeplink("search/posts?" + url.substringAfter('?', "")) }

    /**
     * Not suspend: it returns the DAO's Flow as is, and values arrive as the caller collects it.
     */
    override fun getRecentSearches(): Flow<List<RecentSearchEntity>> = genericDao.getRecentSearches()

    override suspend fun addRecentSearch(recentSearchEntity: RecentSearchEntity) =
        genericDao.addRecentSearch(recentSearchEntity)

    override suspend fun deleteRecentSearch(recentSearchEntity: RecentSearchEntity) =
        genericDao.deleteRecentSearch(recentSearchEntity)

    /**
     * Like the other DAO calls here, this bypasses execute, so DAO errors are not wrapped.
     */
    override suspend fun deleteAllSearchResults() = genericDao.deleteAllSearchResults()
}
