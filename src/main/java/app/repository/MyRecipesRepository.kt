/*
 * Suspending calls for a user's own recipes: drafts are saved or edited with the same fields,
 * photos are uploaded, reordered, deleted or set as cover, and posts are published or messaged.
 */
package app.repository

import api.response.MyRecipesHomeDataResponse
import api.response.SaveDraftRecipeResponse
import api.response.SendRecipeResponse
import api.response.UploadRecipePhotoResponse
import app.data.request.PhotoOrderRequest
import com.braderel.domain.model.response.EditorMessagesResponse
import com.braderel.domain.model.response.PublishPostResponse
import data.response.BaseResponse
import okhttp3.MultipartBody

/**
 * The user's own recipes: drafts, photos, publishing and editor messages (PostApi).
 */
interface MyRecipesRepository {

    suspend fun canSendRecipe(andDo: String): BaseResponse

    suspend fun changePhotoOrder(postId: Int, body: PhotoOrderRequest): BaseResponse

    suspend fun deleteDraftPost(postId: Int): BaseResponse

    suspend fun deleteMadeIt(postId: Int, recordId: Int): BaseResponse

    suspend fun deletePhoto(postId: Int, photoId: Int): BaseResponse

    /**
     * Takes the same fields as saveAsDraftRecipe plus the post id; preparation is a required list
     * of strings, while the other texts and the competition may be null.
     */
    suspend fun editDraftRecipe(postId: Int, recipeTitle: String?, story: String?, ingredients: String?, preparation: List<String>, selectedCompetition: Int?): SaveDraftRecipeResponse

    suspend fun getMessages(postId: Int): EditorMessagesResponse

    /**
     * Both filters may be null, and page is passed as an Int.
     */
    suspend fun getMyRecipesHomeData(orderStatus: String?, searchTerm: String?, page: Int): MyRecipesHomeDataResponse

    /**
     * Takes the post id as a String, unlike the Int post ids elsewhere in this interface.
     */
    suspend fun getSendRecipeData(postId: String): SendRecipeResponse

    suspend fun publishPost(postId: Int, params: HashMap<String, String>): PublishPostResponse

    suspend fun saveAsDraftRecipe(title: String?, story: String?, ingredients: String?, preparation: List<String>, selectedCompetition: Int?): SaveDraftRecipeResponse

    suspend fun sendMessage(postId: Int, message: String): BaseResponse

    suspend fun setAsCoverPhoto(postId: Int, photoId: Int): BaseResponse

    suspend fun uploadPhoto(postId: Int, photos: List<MultipartBody.Part>): UploadRecipePhotoResponse
}
