/*
 * Combines ContentApi calls (authors, categories, comments, help texts, user search, contact,
 * photo upload) with the locally kept menu. The API methods pass their arguments straight through.
 * The two menu methods reach MenuDao only inside menuLock, so for this repository instance a
 * save's delete-then-add acts as one step toward reads. Code that calls MenuDao directly does not
 * go through that lock.
 */
package com.braderel.data.repository

import api.response.FileUploadResponse
import api.response.FrequentlyAskedQuestionsResponse
import api.response.MenuCommentResponse
import api.response.TermsOfServiceResponse
import app.data.dao.MenuDao
import app.entity.MenuItemEntity
import app.logging.FileUploadRequest
import app.network.api.ContentApi
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.AuthorResponse
import com.braderel.domain.model.response.CategoryResponse
import com.braderel.domain.model.response.UsersResponse
import data.response.BaseResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MultipartBody

/**
 * Each API call goes to ContentApi through BaseRepository.execute; the menu items go to MenuDao.
 */
class MenuRepositoryImpl(
    private val contentApi: ContentApi,
    private val menuDao: MenuDao,
    private val preferenceManager: PreferenceManager,
    private val userAgent: String
) : ProfileRepository, BaseRepository() {

    /** A read of the kept menu waits for a replacement to finish, so it never sees the emptied table in between. */
    private val menuLock = Mutex()

    override suspend fun getAuthors(queryMap: Map<String, String>): AuthorResponse =
        execute { contentApi.getAuthors(queryMap) }

    override suspend fun getCategories(): ArrayList<CategoryResponse> =
        execute { contentApi.getCategories() }

    override suspend fun getCommentsMade(type: String, page: Int): MenuCommentResponse =
        execute { contentApi.getCommentsMade(type, page) }

    override suspend fun getFrequentlyAskedQuestions(): FrequentlyAskedQuestionsResponse =
        execute { contentApi.getFrequentlyAskedQuestions() }

    override suspend fun getMembershipAgreement(): TermsOfServiceResponse =
        execute { contentApi.getMembershipAgreement() }

    override suspend fun searchUsers(filterS: String, pageNumber: Int): UsersResponse =
        execute { contentApi.searchUsers(filterS, pageNumber) }

    /**
     * files is a list of strings, not file parts. It goes to the API last, after the seven text
     * fields, in the same order.
     */
    override suspend fun sendContact(name: String, email: String, message: String, app: String, device: String, networkType: String, contactCategory: String, files: ArrayList<String>): BaseResponse =
        execute { contentApi.sendContact(name, email, message, app, device, networkType, contactCategory, files) }

    /**
     * The photos are multipart parts, sent in one call together with the request object.
     */
    override suspend fun uploadPhoto(files: ArrayList<MultipartBody.Part>, request: FileUploadRequest): FileUploadResponse =
        execute { contentApi.uploadPhoto(files, request) }

    /**
     * While a save holds menuLock, this read suspends rather than blocking a thread. The lock is
     * not reentrant, so neither locked block may call the other.
     */
    override suspend fun getMenuList(): List<MenuItemEntity> = menuLock.withLock { menuDao.getMenuList() }

    /**
     * The kept menu is replaced as a whole.
     */
    override suspend fun saveMenuList(list: List<MenuItemEntity>) = menuLock.withLock {
        // The delete comes first so that old rows absent from the new list do not remain. An empty
        // list leaves the table empty.
        menuDao.deleteAll()
        // If addMenuList throws, withLock still releases the lock, but the table stays emptied.
        menuDao.addMenuList(list)
    }
}
