/*
 * Declares the calls made while viewing a post: made-it counts, notes, claps, ratings, comment
 * likes, user photos with their activity comment threads, related posts and a random pick. Post
 * ids are Strings here, while activity, comment and photo ids are ints, so callers convert to
 * match each method. Add and remove actions pair POST and DELETE on the same path for made-it,
 * notes and comment likes.
 */
package app.network.api;

import com.braderel.domain.model.response.MadeItResponse;
import com.braderel.domain.model.response.RatePostResponse;
import com.braderel.domain.model.response.SendTrierCommentResponse;
import com.braderel.domain.model.response.TrierCommentsResponse;
import com.braderel.domain.model.response.TriersResponse;
import com.braderel.domain.model.response.UploadPhotoResponse;
import data.response.BaseResponse;
import api.response.RelatedPostsResponse;
import remote.WhatToCookTodayResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface PostInteractionApi {

    @POST("posts/{post_id}/made-it")
    Object addMadeItCount(
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super MadeItResponse> continuation
    );

    @FormUrlEncoded
    @POST("posts/{post_id}/note")
    Object addNote(
            @Path("post_id") @NotNull String postId,
            @Field("token") @NotNull String token,
            @Field("note") @NotNull String note,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * clap_count is sent as a query on a POST with no body, so the number appears in the URL, for
     * example clap_count=3. ratePost sends post_rate the same way.
     */
    @POST("posts/{post_id}/clap")
    Object clapPost(
            @Path("post_id") @NotNull String postId,
            @Query("clap_count") int clapCount,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Removes a like from a comment (the same path as CommentApi.dislikeComment).
     */
    @DELETE("comments/{comment_id}/like")
    Object dislikeComment(
            @Path("comment_id") @NotNull String commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Same path and method as CommentApi.likeComment, so either interface performs the same
     * action.
     */
    @POST("comments/{comment_id}/like")
    Object likeComment(
            @Path("comment_id") @NotNull String commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("posts/{post_id}/note")
    Object deleteNote(
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Both ids are path segments, and the comment is addressed under its activity. The activityId
     * must therefore be the one the comment belongs to.
     */
    @DELETE("activities/{activity_id}/comments/{comment_id}")
    Object deleteTrierComment(
            @Path("activity_id") int activityId,
            @Path("comment_id") int commentId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("user-photos/{photo_id}")
    Object deleteUserPhoto(
            @Path("photo_id") int photoId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Every map entry becomes a query pair with its Integer value turned to text, and a null value
     * makes Retrofit throw.
     */
    @GET("posts/{post_id}/user-photos")
    Object getPostUserPhotos(
            @Path("post_id") @NotNull String postId,
            @QueryMap @NotNull Map<String, Integer> queryParams,
            @NotNull Continuation<? super TriersResponse> continuation
    );

    @GET("posts/{post_id}/related-posts")
    Object getRelatedPosts(
            @Path("post_id") @NotNull String postId,
            @Query("page") int page,
            @NotNull Continuation<? super RelatedPostsResponse> continuation
    );

    @GET("activities/{activity_id}/comments")
    Object getTrierComments(
            @Path("activity_id") int activityId,
            @Query("page") int page,
            @NotNull Continuation<? super TrierCommentsResponse> continuation
    );

    @POST("posts/{post_id}/rate")
    Object ratePost(
            @Path("post_id") @NotNull String postId,
            @Query("post_rate") int postRate,
            @NotNull Continuation<? super RatePostResponse> continuation
    );

    /**
     * Unlike PostApi.deleteMadeIt, this variant has no body, takes both ids as Strings and decodes
     * a MadeItResponse.
     */
    @DELETE("posts/{post_id}/made-it")
    Object removeMadeItCount(
            @Path("post_id") @NotNull String postId,
            @Query("record_id") @NotNull String recordId,
            @NotNull Continuation<? super MadeItResponse> continuation
    );

    /**
     * parent_id is nullable and omitted when null, and otherwise it is sent beside the comment.
     * The token also travels in the form body.
     */
    @POST("activities/{activity_id}/comments")
    @FormUrlEncoded
    Object sendTrierComment(
            @Path("activity_id") int activityId,
            @Field("comment") @NotNull String comment,
            @Field("token") @NotNull String token,
            @Field("parent_id") @Nullable Integer parentId,
            @NotNull Continuation<? super SendTrierCommentResponse> continuation
    );

    /**
     * The photo part is unnamed and carries its own headers, while post_content is a named
     * RequestBody part sent in the same multipart body.
     */
    @Multipart
    @POST("posts/{post_id}/user-photos")
    Object uploadPhoto(
            @Path("post_id") @NotNull String postId,
            @Part @NotNull MultipartBody.Part part,
            @Part("post_content") @NotNull RequestBody postContent,
            @NotNull Continuation<? super UploadPhotoResponse> continuation
    );

    @GET("posts/what-to-cook-today-random")
    Object whatToCookTodayRandom(
            @NotNull Continuation<? super WhatToCookTodayResponse> continuation
    );
}
