/*
 * Serves the home-feed endpoints. homePage alone adds an offline fallback: each fetched page is
 * stored as JSON through ApiCacheDao, and it is read back only when connectivityDetector reports
 * no connection. Every other method forwards straight to HomeApi.
 */
package com.braderel.data.repository

import app.cache.keys.HomePageCacheKey
import app.data.dao.ApiCacheDao
import app.di.GsonModule
import app.entity.ApiCacheEntity
import app.logging.ConnectivityDetector
import app.network.api.HomeApi
import app.repository.CategoryRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import com.braderel.domain.model.response.HomePageResponse
import com.braderel.domain.model.response.RecipeListDataResponse
import data.response.BaseResponse

/**
 * Each call goes to HomeApi through BaseRepository.execute; the home page is also kept in
 * ApiCacheDao.
 */
class HomeRepositoryImpl(
    private val homeApi: HomeApi,
    private val baseUrl: String,
    private val preferenceManager: PreferenceManager,
    private val connectivityDetector: ConnectivityDetector,
    private val apiCacheDao: ApiCacheDao
) : CategoryRepository, BaseRepository() {

    /**
     * The Gson that the API converter uses, so the kept page reads back as it was received.
     */
    private val gson = GsonModule.provideGson()

    override suspend fun disLikeUserActivity(activityId: String): BaseResponse =
        execute { homeApi.disLikeUserActivity(activityId) }

    override suspend fun followUser(authorId: Int): BaseResponse =
        execute { homeApi.followUser(authorId) }

    override suspend fun getInterestedPosts(page: Int): RecipeListDataResponse =
        execute { homeApi.getInterestedPosts(page) }

    /**
     * The localizations come back as a plain key-to-text map, exactly as the API returns it.
     */
    override suspend fun getLocalizations(): HashMap<String, String> =
        execute { homeApi.getLocalizations() }

    override suspend fun getGalleNex(page: String): RecipeListDataResponse =
        execute { homeApi.getGalleNex(page) }

    /**
     * While offline the last home page kept for this host is served; otherwise the page is
     * fetched and kept, replacing the one before.
     */
    override suspend fun homePage(): HomePageResponse {
        // The key joins baseUrl and generateKey(). Both must produce the same value at write time
        // and read time, or the offline read finds nothing.
        val cacheKey = baseUrl + HomePageCacheKey.generateKey()
        if (!connectivityDetector.isConnected) {
            // When nothing is kept under the key, the code falls through and still tries the
            // network while offline. The caller then gets whatever that call produces.
            apiCacheDao.getCache(cacheKey)?.let { cached ->
                return gson.fromJson(cached.jsonData, HomePageResponse::class.java)
            }
        }
        // This point is reached online, or offline with no kept copy. If execute throws, nothing
        // is written and the earlier stored page stays.
        val response = execute { homeApi.homePage() }
        // The row holds the key, the current user id, the JSON, the storing time in epoch
        // milliseconds and HomePageCacheKey.cacheType().
        apiCacheDao.insert(
            ApiCacheEntity(
                cacheKey,
                preferenceManager.userId,
                gson.toJson(response),
                System.currentTimeMillis(),
                HomePageCacheKey.cacheType()
            )
        )
        return response
    }

    override suspend fun homePageDynamicData(): HomePageDynamicDataResponse =
        execute { homeApi.homePageDynamicData() }

    /**
     * This returns the same type as homePage, but the premium page is never stored or read from
     * the cache.
     */
    override suspend fun homePagePremium(): HomePageResponse =
        execute { homeApi.homePagePremium() }

    override suspend fun likeUserActivity(activityId: String): BaseResponse =
        execute { homeApi.likeUserActivity(activityId) }

    override suspend fun unfollowUser(authorId: Int): BaseResponse =
        execute { homeApi.unfollowUser(authorId) }
}
