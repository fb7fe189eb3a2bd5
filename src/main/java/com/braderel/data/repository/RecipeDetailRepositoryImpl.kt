/*
 * Serves screen data from ScreenApi, with every call going through BaseRepository.execute. Recipe
 * details and dynamic data also pass through cached, which stores each fresh answer as JSON in
 * ApiCacheDao and reads it back only while the device is offline. The stored RECIPE_DETAIL rows
 * double as the user's history: getHistory parses the latest of them back into posts, and
 * deleteHistory removes them. Every cache row is stored under the current
 * preferenceManager.userId, and both cache keys are also built from that id.
 */
package com.braderel.data.repository

import api.response.NotificationResponse
import api.response.SolleVikResponse
import app.cache.keys.RecipeDetailCacheKey
import app.cache.keys.RecipeDynamicDataCacheKey
import app.data.dao.ApiCacheDao
import app.entity.ApiCacheEntity
import app.logging.ConnectivityDetector
import app.network.api.ScreenApi
import app.repository.NotificationRepository
import app.session.PreferenceManager
import com.braderel.cache.utils.CacheType
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.DynamicDataResponse
import com.google.gson.Gson
import data.response.BaseResponse
import remote.WhatToCookTodayScreenResponse

/**
 * Each call goes to ScreenApi through BaseRepository.execute; recipe details and their dynamic
 * data are also kept in ApiCacheDao.
 */
class RecipeDetailRepositoryImpl(
    private val screenApi: ScreenApi,
    private val preferenceManager: PreferenceManager,
    private val apiCacheDao: ApiCacheDao,
    private val gson: Gson,
    private val connectivityDetector: ConnectivityDetector,
    private val baseUrl: String
) : NotificationRepository, BaseRepository() {

    /**
     * The key is prefixed with baseUrl, so entries made against another API base never share a key
     * with these.
     */
    override suspend fun getDynamicData(postId: String): DynamicDataResponse {
        val key = RecipeDynamicDataCacheKey(postId, preferenceManager.userId)
        return cached(baseUrl + key.generateKey(), key.cacheType(), DynamicDataResponse::class.java) {
            screenApi.getDynamicData(postId)
        }
    }

    override suspend fun getSolleVik(url: String): SolleVikResponse =
        execute { screenApi.getSolleVik(url) }

    override suspend fun getNotifications(component: String?, page: Int?): NotificationResponse =
        execute { screenApi.getNotifications(component, page) }

    /**
     * Works the same way as getDynamicData but uses a RecipeDetailCacheKey, so each detail opened
     * online is written to the cache here.
     */
    override suspend fun getRecipeDetails(recipeId: String): RecipeDetailResponse {
        val key = RecipeDetailCacheKey(recipeId, preferenceManager.userId)
        return cached(baseUrl + key.generateKey(), key.cacheType(), RecipeDetailResponse::class.java) {
            screenApi.getRecipeDetails(recipeId)
        }
    }

    override suspend fun postDetailPreview(postId: Int): RecipeDetailResponse =
        execute { screenApi.postDetailPreview(postId) }

    override suspend fun readAllNotifications(): BaseResponse =
        execute { screenApi.readAllNotifications() }

    override suspend fun readNotification(notificationId: Int): BaseResponse =
        execute { screenApi.readNotification(notificationId) }

    override suspend fun whatToCookToday(date: String?): WhatToCookTodayScreenResponse =
        execute { screenApi.whatToCookToday(date) }

    /** The recipes the user opened, newest first: the posts of their kept recipe details. */
    override suspend fun getHistory(): List<Post> =
        apiCacheDao.getLatestCachesByTypeAndUser(CacheType.RECIPE_DETAIL, preferenceManager.userId, HISTORY_LIMIT)
            .mapNotNull { gson.fromJson(it.jsonData, RecipeDetailResponse::class.java).post }

    /**
     * Removes every RECIPE_DETAIL row of the user. These are the same rows that getHistory reads
     * and that cached may serve while offline.
     */
    override suspend fun deleteHistory() =
        apiCacheDao.deleteCachesByTypeAndUser(CacheType.RECIPE_DETAIL, preferenceManager.userId)

    /**
     * While offline the answer kept under cacheKey is served; otherwise the call runs and its
     * answer is kept under cacheKey for the signed-in user.
     */
    private suspend fun <T> cached(
        cacheKey: String,
        cacheType: CacheType,
        type: Class<T>,
        call: suspend () -> T
    ): T {
        // Offline with a hit, the stored JSON is parsed back into type and the network is skipped.
        // Offline with no hit falls through and still tries the call.
        if (!connectivityDetector.isConnected) {
            apiCacheDao.getCache(cacheKey)?.let { cached ->
                return gson.fromJson(cached.jsonData, type)
            }
        }
        // Online, the call always runs, even when a cached copy exists. If execute throws, nothing
        // is written and the exception reaches the caller.
        val response = execute(call)
        // The whole answer is stored as JSON under cacheKey, together with the current time and
        // cacheType.
        apiCacheDao.insert(
            ApiCacheEntity(
                cacheKey,
                preferenceManager.userId,
                gson.toJson(response),
                System.currentTimeMillis(),
                cacheType
            )
        )
        return response
    }

    private companion object {
        /**
         * getHistory asks the DAO for at most this many rows, so a user with 60 kept details gets
         * no more than 50 posts back.
         */
        const val HISTORY_LIMIT = 50
    }
}
