/*
 * Declares the suspend calls behind the menu and profile screens, each returning a parsed response
 * model, plus getMenuList and saveMenuList, which read and write MenuItemEntity lists. Callers run
 * every method from a coroutine.
 */
package app.repository

import api.response.FileUploadResponse
import api.response.FrequentlyAskedQuestionsResponse
import api.response.MenuCommentResponse
import api.response.TermsOfServiceResponse
import app.entity.MenuItemEntity
import app.logging.FileUploadRequest
import com.braderel.domain.model.response.AuthorResponse
import com.braderel.domain.model.response.CategoryResponse
import com.braderel.domain.model.response.UsersResponse
import data.response.BaseResponse
import okhttp3.MultipartBody

/**
 * Menu content (authors, FAQ, terms, comments made, contact, user search) from ContentApi, and the
 * menu items kept in the menu_items table.
 */
interface ProfileRepository {

    suspend fun getAuthors(queryMap: Map<String, String>): AuthorResponse

    suspend fun getCategories(): ArrayList<CategoryResponse>

    suspend fun getCommentsMade(type: String, page: Int): MenuCommentResponse

    suspend fun getFrequentlyAskedQuestions(): FrequentlyAskedQuestionsResponse

    suspend fun getMembershipAgreement(): TermsOfServiceResponse

    suspend fun searchUsers(filterS: String, pageNumber: Int): UsersResponse

    suspend fun sendContact(name: String, email: String, message: String, app: String, device: String, networkType: String, contactCategory: String, files: ArrayList<String>): BaseResponse

    /**
     * Takes parts already built as MultipartBody.Part, so encoding each file is the caller's job;
     * the FileUploadRequest is passed alongside them.
     */
    suspend fun uploadPhoto(files: ArrayList<MultipartBody.Part>, request: FileUploadRequest): FileUploadResponse

    suspend fun getMenuList(): List<MenuItemEntity>

    /**
     * Returns Unit, so a failed save shows only as an exception thrown from the suspend call.
     */
    suspend fun saveMenuList(list: List<MenuItemEntity>)
}
