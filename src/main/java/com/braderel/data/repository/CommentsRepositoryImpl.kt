/*
 * Reads and writes comments on posts. Each method hands its arguments to the CommentApi method of
 * the same name and returns that response, and the class holds no state.
 */
package com.braderel.data.repository

import api.response.PostCommentResponse
import app.data.request.PostCommentRequest
import app.network.api.CommentApi
import app.repository.CommentsRepository
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.CommentsResponse
import data.response.BaseResponse

/**
 * Each call goes to CommentApi through BaseRepository.execute.
 */
class CommentsRepositoryImpl(
    private val commentApi: CommentApi
) : CommentsRepository, BaseRepository() {

    /**
     * A post is identified by an Int, while the delete, like and dislike calls identify a comment
     * by a String.
     */
    override suspend fun createPostComment(postId: Int, postCommentRequest: PostCommentRequest): PostCommentResponse =
        execute { commentApi.createPostComment(postId, postCommentRequest) }

    override suspend fun deletePostComment(commentId: String): BaseResponse =
        execute { commentApi.deletePostComment(commentId) }

    override suspend fun dislikeComment(commentId: String): BaseResponse =
        execute { commentApi.dislikeComment(commentId) }

    /**
     * This is overloaded with the next method. A Boolean third argument selects this one and
     * passes isFeatured, while a String selects the one that passes topCommentId.
     */
    override suspend fun getPostComments(postId: Int, page: Int, isFeatured: Boolean): CommentsResponse =
        execute { commentApi.getPostComments(postId, page, isFeatured) }

    override suspend fun getPostComments(postId: Int, page: Int, topCommentId: String): CommentsResponse =
        execute { commentApi.getPostComments(postId, page, topCommentId) }

    override suspend fun likeComment(commentId: String): BaseResponse =
        execute { commentApi.likeComment(commentId) }
}
