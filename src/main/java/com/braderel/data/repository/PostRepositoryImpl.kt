/*
 * Routes a post's interactions (made-it marks, notes, claps, ratings, trier comments, photos) to
 * PostInteractionApi. Each of those calls is wrapped by BaseRepository.execute, which rethrows an
 * HTTP error answer as a NytException carrying the error body's message and lets any other
 * exception pass unchanged. The last three methods skip the network and read or write
 * TriersPhotoEntity rows through TriersPhotoDao. No state is kept between calls, so they may come
 * in any order.
 */
package com.braderel.data.repository

import api.response.RelatedPostsResponse
import app.data.dao.TriersPhotoDao
import app.entity.TriersPhotoEntity
import app.network.api.PostInteractionApi
import app.repository.RecipeRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.domain.model.response.SendTrierCommentResponse
import com.braderel.domain.model.response.TrierCommentsResponse
import com.braderel.domain.model.response.TriersResponse
import com.braderel.domain.model.response.UploadPhotoResponse
import data.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import remote.WhatToCookTodayResponse

/**
 * Each API call goes to PostInteractionApi through BaseRepository.execute; the user's triers'
 * photos go to TriersPhotoDao.
 */
class PostRepositoryImpl(
    private val postInteractionApi: PostInteractionApi,
    private val triersPhotoDao: TriersPhotoDao,
    private val preferenceManager: PreferenceManager
) : RecipeRepository, BaseRepository() {

    /**
     * Adding and removing a made-it mark are separate calls, and the removal needs a recordId as
     * well as the postId.
     */
    override suspend fun addMadeItCount(postId: String): MadeItResponse =
        execute { postInteractionApi.addMadeItCount(postId) }

    override suspend fun addNote(postId: String, token: String, note: String): BaseResponse =
        execute { postInteractionApi.addNote(postId, token, note) }

    /**
     * clapCount goes to the API as given; nothing here limits or adds it up.
     */
    override suspend fun clapPost(postId: String, clapCount: Int): BaseResponse =
        execute { postInteractionApi.clapPost(postId, clapCount) }

    override suspend fun deleteNote(postId: String): BaseResponse =
        execute { postInteractionApi.deleteNote(postId) }

    /**
     * Trier comments are keyed by Int activity and comment ids, while likeComment and
     * dislikeComment below take a String comment id.
     */
    override suspend fun deleteTrierComment(activityId: Int, commentId: Int): BaseResponse =
        execute { postInteractionApi.deleteTrierComment(activityId, commentId) }

    override suspend fun dislikeComment(commentId: String): BaseResponse =
        execute { postInteractionApi.dislikeComment(commentId) }

    override suspend fun likeComment(commentId: String): BaseResponse =
        execute { postInteractionApi.likeComment(commentId) }

    /**
     * Deletes the photo on the server only. The local rows go through the three-argument
     * deleteUserPhoto overload further down, so a caller that wants both removed must call both.
     */
    override suspend fun deleteUserPhoto(photoId: Int): BaseResponse =
        execute { postInteractionApi.deleteUserPhoto(photoId) }

    /**
     * queryParams are handed to the API unchanged; the caller builds them.
     */
    override suspend fun getPostUserPhotos(postId: String, queryParams: Map<String, Int>): TriersResponse =
        execute { postInteractionApi.getPostUserPhotos(postId, queryParams) }

    override suspend fun getRelatedPosts(postId: String, page: Int): RelatedPostsResponse =
        execute { postInteractionApi.getRelatedPosts(postId, page) }

    override suspend fun getTrierComments(activityId: Int, page: Int): TrierCommentsResponse =
        execute { postInteractionApi.getTrierComments(activityId, page) }

    override suspend fun ratePost(postId: String, postRate: Int): RatePostResponse =
        execute { postInteractionApi.ratePost(postId, postRate) }

    override suspend fun removeMadeItCount(postId: String, recordId: String): MadeItResponse =
        execute { postInteractionApi.removeMadeItCount(postId, recordId) }

    /**
     * parentId is passed on as given, null included.
     */
    override suspend fun sendTrierComment(activityId: Int, comment: String, token: String, parentId: Int?): SendTrierCommentResponse =
        execute { postInteractionApi.sendTrierComment(activityId, comment, token, parentId) }

    override suspend fun uploadPhoto(postId: String, part: MultipartBody.Part, postContent: RequestBody): UploadPhotoResponse =
        execute { postInteractionApi.uploadPhoto(postId, part, postContent) }

    override suspend fun whatToCookTodayRandom(): WhatToCookTodayResponse =
        execute { postInteractionApi.whatToCookTodayRandom() }

    /**
     * From here on the calls go to the local TriersPhotoDao and not through execute, so a failure
     * there is never turned into a NytException.
     */
    override suspend fun insertTrierPhoto(triersPhotoEntity: TriersPhotoEntity) =
        triersPhotoDao.insertTrierPhoto(triersPhotoEntity)

    override suspend fun deleteUserPhoto(userId: Long, parentPostId: Long, photoId: Long) =
        triersPhotoDao.deleteUserPhoto(userId, parentPostId, photoId)

    /**
     * Returns what the DAO gives for this userId and parentPostId, as a list that may hold more
     * than one photo or none.
     */
    override suspend fun getUserPhotoById(userId: Long, parentPostId: Long): List<TriersPhotoEntity> =
        triersPhotoDao.getUserPhotoById(userId, parentPostId)
}
