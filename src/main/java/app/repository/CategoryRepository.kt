package app.repository

import com.braderel.domain.model.response.HomePageDynamicDataResponse
import com.braderel.domain.model.response.HomePageResponse
import com.braderel.domain.model.response.RecipeListDataResponse
import data.response.BaseResponse

/**
 * The home page, its dynamic data, localizations, follows and activity likes (HomeApi). The home
 * page is kept in the api_cache table and served from it while offline.
 */
interface CategoryRepository {

    suspend fun disLikeUserActivity(activityId: String): BaseResponse

    suspend fun followUser(authorId: Int): BaseResponse

    suspend fun getInterestedPosts(page: Int): RecipeListDataResponse

    suspend fun getLocalizations(): HashMap<String, String>

    suspend fun getGalleNex(page: String): RecipeListDataResponse

    suspend fun homePage(): HomePageResponse

    suspend fun homePageDynamicData(): HomePageDynamicDataResponse

    suspend fun homePagePremium(): HomePageResponse

    suspend fun likeUserActivity(activityId: String): BaseResponse

    suspend fun unfollowUser(authorId: Int): BaseResponse
}
