/*
 * Declares comment endpoints: creating, paging, deleting, liking and unliking comments. Create and
 * list are scoped to a post id, while delete and like calls address a comment directly by its id.
 * Liking is a POST and unliking a DELETE on the same comments/{comment_id}/like path.
 */
package app.network.api;

import com.braderel.domain.model.response.CommentsResponse;
import app.data.request.PostCommentRequest;
import api.response.PostCommentResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentApi {

    @POST("posts/{post_id}/comments")
    Object createPostComment(
            @Path("post_id") int postId,
            @Body @NotNull PostCommentRequest postCommentRequest,
            @NotNull Continuation<? super PostCommentResponse> continuation
    );

    @DELETE("comments/{comment_id}")
    Object deletePostComment(
            @Path("comment_id") @NotNull String commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("comments/{comment_id}/like")
    Object dislikeComment(
            @Path("comment_id") @NotNull String commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Two overloads share this path and differ only in their third query. This one sends
     * filter[is_featured] as true or false, and encoded = true keeps Retrofit from escaping the
     * name or value again.
     */
    @GET("posts/{post_id}/comments")
    Object getPostComments(
            @Path("post_id") int postId,
            @Query("page") int page,
            @Query(
                    value = "filter[is_featured]",
                    encoded = true
            ) boolean isFeatured,
            @NotNull Continuation<? super CommentsResponse> continuation
    );

    /**
     * This overload sends top_comment_id instead of the featured filter. page is a primitive and
     * always sent, so page 0 goes out as page=0.
     */
    @GET("posts/{post_id}/comments")
    Object getPostComments(
            @Path("post_id") int postId,
            @Query("page") int page,
            @Query("top_comment_id") @NotNull String topCommentId,
            @NotNull Continuation<? super CommentsResponse> continuation
    );

    @POST("comments/{comment_id}/like")
    Object likeComment(
            @Path("comment_id") @NotNull String commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );
}
