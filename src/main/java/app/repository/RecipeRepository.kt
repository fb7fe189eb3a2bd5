/*
 * Declares the suspend calls a recipe screen makes for one post: made-it counts, notes, claps,
 * ratings, comment likes, triers' photos and their comment threads, related posts and a random
 * suggestion. The last three members work on stored TriersPhotoEntity rows with Long ids, while
 * the rest return response models.
 */
package app.repository

import api.response.RelatedPostsResponse
import app.entity.TriersPhotoEntity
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
 * Interactions with a post (made it, notes, claps, ratings, triers' photos and comments) from
 * PostInteractionApi, and the user's own triers' photos kept in the triers_photo table.
 */
interface RecipeRepository {

    suspend fun addMadeItCount(postId: String): MadeItResponse

    suspend fun addNote(postId: String, token: String, note: String): BaseResponse

    suspend fun clapPost(postId: String, clapCount: Int): BaseResponse

    suspend fun deleteNote(postId: String): BaseResponse

    suspend fun deleteTrierComment(activityId: Int, commentId: Int): BaseResponse

    suspend fun dislikeComment(commentId: String): BaseResponse

    suspend fun likeComment(commentId: String): BaseResponse

    /**
     * Overloaded: this form takes one Int photo id, while the three-Long form further down
     * addresses a stored photo by user, parent post and photo.
     */
    suspend fun deleteUserPhoto(photoId: Int): BaseResponse

    suspend fun getPostUserPhotos(postId: String, queryParams: Map<String, Int>): TriersResponse

    suspend fun getRelatedPosts(postId: String, page: Int): RelatedPostsResponse

    suspend fun getTrierComments(activityId: Int, page: Int): TrierCommentsResponse

    suspend fun ratePost(postId: String, postRate: Int): RatePostResponse

    /**
     * Needs a recordId besides the postId, so undoing a made-it entry requires keeping the id of
     * that record.
     */
    suspend fun removeMadeItCount(postId: String, recordId: String): MadeItResponse

    suspend fun sendTrierComment(activityId: Int, comment: String, token: String, parentId: Int?): SendTrierCommentResponse

    suspend fun uploadPhoto(postId: String, part: MultipartBody.Part, postContent: RequestBody): UploadPhotoResponse

    suspend fun whatToCookTodayRandom(): WhatToCookTodayResponse

    suspend fun insertTrierPhoto(triersPhotoEntity: TriersPhotoEntity)

    suspend fun deleteUserPhoto(userId: Long, parentPostId: Long, photoId: Long)

    /**
     * Takes no photo id and returns a List, so several photos may match one user and parent post.
     */
    suspend fun getUserPhotoById(userId: Long, parentPostId: Long): List<TriersPhotoEntity>
}
