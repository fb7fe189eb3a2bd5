/*
 * Suspending comment calls; posts are addressed by Int id, comments by String id.
 */
package app.repository

import api.response.PostCommentResponse
import app.data.request.PostCommentRequest
import com.braderel.domain.model.response.CommentsResponse
import data.response.BaseResponse

/**
 * Comments of posts: list, write, delete and like (CommentApi).
 */
interface CommentsRepository {

    suspend fun createPostComment(postId: Int, postCommentRequest: PostCommentRequest): PostCommentResponse

    suspend fun deletePostComment(commentId: String): BaseResponse

    suspend fun dislikeComment(commentId: String): BaseResponse

    /**
     * The two getPostComments overloads differ only in the third argument, a featured flag or a
     * top comment id, and its type picks the overload.
     */
    suspend fun getPostComments(postId: Int, page: Int, isFeatured: Boolean): CommentsResponse

    suspend fun getPostComments(postId: Int, page: Int, topCommentId: String): CommentsResponse

    suspend fun likeComment(commentId: String): BaseResponse
}
