/*
 * Handles a user's own recipes. The calls cover the send check, saving and editing drafts, photo
 * upload, deletion, order and cover, editor messages, publishing, and the paged list of one's
 * recipes. Every method forwards its arguments in the same order to the PostApi method of the same
 * name and returns its response, and the class keeps no state.
 */
package com.braderel.data.repository

import api.response.MyRecipesHomeDataResponse
import api.response.SaveDraftRecipeResponse
import api.response.SendRecipeResponse
import api.response.UploadRecipePhotoResponse
import app.data.request.PhotoOrderRequest
import app.network.api.PostApi
import app.repository.MyRecipesRepository
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.EditorMessagesResponse
import com.braderel.domain.model.response.PublishPostResponse
import data.response.BaseResponse
import okhttp3.MultipartBody

/**
 * Each call goes to PostApi through BaseRepository.execute.
 */
class MyRecipesRepositoryImpl(
    private val postApi: PostApi
) : MyRecipesRepository, BaseRepository() {

    override suspend fun canSendRecipe(andDo: String): BaseResponse =
        execute { postApi.canSendRecipe(andDo) }

    /**
     * The new photo order travels in a PhotoOrderRequest body, with postId naming the recipe.
     */
    override suspend fun changePhotoOrder(postId: Int, body: PhotoOrderRequest): BaseResponse =
        execute { postApi.changePhotoOrder(postId, body) }

    override suspend fun deleteDraftPost(postId: Int): BaseResponse =
        execute { postApi.deleteDraftPost(postId) }

    override suspend fun deleteMadeIt(postId: Int, recordId: Int): BaseResponse =
        execute { postApi.deleteMadeIt(postId, recordId) }

    override suspend fun deletePhoto(postId: Int, photoId: Int): BaseResponse =
        execute { postApi.deletePhoto(postId, photoId) }

    /**
     * This takes postId first, then the same draft fields as saveAsDraftRecipe. The text fields
     * and selectedCompetition may be null, but preparation may not.
     */
    override suspend fun editDraftRecipe(postId: Int, recipeTitle: String?, story: String?, ingredients: String?, preparation: List<String>, selectedCompetition: Int?): SaveDraftRecipeResponse =
        execute { postApi.editDraftRecipe(postId, recipeTitle, story, ingredients, preparation, selectedCompetition) }

    override suspend fun getMessages(postId: Int): EditorMessagesResponse =
        execute { postApi.getMessages(postId) }

    /**
     * orderStatus and searchTerm may be null and are passed on as null. page picks which page of
     * results is fetched.
     */
    override suspend fun getMyRecipesHomeData(orderStatus: String?, searchTerm: String?, page: Int): MyRecipesHomeDataResponse =
        execute { postApi.getMyRecipesHomeData(orderStatus, searchTerm, page) }

    /**
     * getSendRecipeData takes its postId as a String, while the other post-id methods here take an
     * Int.
     */
    override suspend fun getSendRecipeData(postId: String): SendRecipeResponse =
        execute { postApi.getSendRecipeData(postId) }

    /**
     * params is built by the caller and sent as it is. Nothing is added or checked here.
     */
    override suspend fun publishPost(postId: Int, params: HashMap<String, String>): PublishPostResponse =
        execute { postApi.publishPost(postId, params) }

    /**
     * Unlike editDraftRecipe, this takes no postId. The remaining arguments are the same draft
     * fields in the same order.
     */
    override suspend fun saveAsDraftRecipe(title: String?, story: String?, ingredients: String?, preparation: List<String>, selectedCompetition: Int?): SaveDraftRecipeResponse =
        execute { postApi.saveAsDraftRecipe(title, story, ingredients, preparation, selectedCompetition) }

    override suspend fun sendMessage(postId: Int, message: String): BaseResponse =
        execute { postApi.sendMessage(postId, message) }

    override suspend fun setAsCoverPhoto(postId: Int, photoId: Int): BaseResponse =
        execute { postApi.setAsCoverPhoto(postId, photoId) }

    /**
     * photos is a list of multipart parts, so several photos go to the API in a single call.
     */
    override suspend fun uploadPhoto(postId: Int, photos: List<MultipartBody.Part>): UploadRecipePhotoResponse =
        execute { postApi.uploadPhoto(postId, photos) }
}
