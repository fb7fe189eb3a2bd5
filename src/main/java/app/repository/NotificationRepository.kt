package app.repository

import api.response.NotificationResponse
import api.response.SolleVikResponse
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.DynamicDataResponse
import data.response.BaseResponse
import remote.WhatToCookTodayScreenResponse

/**
 * Screen data: recipe detail and its dynamic data, notifications, what-to-cook-today (ScreenApi).
 * Recipe details are kept in the api_cache table and served from it while offline; the current
 * user's kept recipe details are the history of recently viewed recipes.
 */
interface NotificationRepository {

    suspend fun getDynamicData(postId: String): DynamicDataResponse

    suspend fun getSolleVik(url: String): SolleVikResponse

    suspend fun getNotifications(component: String?, page: Int?): NotificationResponse

    suspend fun getRecipeDetails(recipeId: String): RecipeDetailResponse

    suspend fun postDetailPreview(postId: Int): RecipeDetailResponse

    suspend fun readAllNotifications(): BaseResponse

    suspend fun readNotification(notificationId: Int): BaseResponse

    suspend fun whatToCookToday(date: String?): WhatToCookTodayScreenResponse

    suspend fun getHistory(): List<Post>

    suspend fun deleteHistory()
}
