/*
 * Declares the recipe-submission endpoints: drafts, photos, editor messages and publishing.
 * saveAsDraftRecipe posts to posts with no id. Every other write addresses an existing post
 * through its int post_id path segment: edit, photo upload, ordering, cover choice, deletion,
 * made-it removal, messaging and publishPost. canSendRecipe and the two screen calls load the
 * surrounding data. changePhotoOrder is the only method that sends a serialized @Body; the rest
 * use form or multipart encoding.
 */
package app.network.api;

import com.braderel.domain.model.response.EditorMessagesResponse;
import com.braderel.domain.model.response.PublishPostResponse;
import app.data.request.PhotoOrderRequest;
import api.response.MyRecipesHomeDataResponse;
import api.response.SaveDraftRecipeResponse;
import api.response.SendRecipeResponse;
import api.response.UploadRecipePhotoResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;

public interface PostApi {

    /**
     * The single do query names the action to check, and the answer comes back as a BaseResponse
     * rather than a boolean.
     */
    @GET("users/can-do")
    Object canSendRecipe(
            @Query("do") @NotNull String andDo,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @POST("posts/{post_id}/recipe-photo/update-order")
    Object changePhotoOrder(
            @Path("post_id") int postId,
            @Body @NotNull PhotoOrderRequest body,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("posts/{post_id}")
    Object deleteDraftPost(
            @Path("post_id") int postId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @HTTP(method = "DELETE", path = "posts/{post_id}/made-it", hasBody = true)
    @FormUrlEncoded
    Object deleteMadeIt(
            @Path("post_id") int postId,
            @Field("record_id") int recordId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("posts/{post_id}/recipe-photo/{photo_id}")
    Object deletePhoto(
            @Path("post_id") int postId,
            @Path("photo_id") int photoId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Title, story and ingredients are nullable, and Retrofit skips null fields, so a null leaves
     * that field out of the PUT body. preparation becomes repeated preparation[] pairs in list
     * order, and selected_competition is omitted when null.
     */
    @FormUrlEncoded
    @PUT("posts/{post_id}")
    Object editDraftRecipe(
            @Path("post_id") int postId,
            @Field("title") @Nullable String recipeTitle,
            @Field("story") @Nullable String story,
            @Field("ingredients") @Nullable String ingredients,
            @Field(value = "preparation[]") @NotNull List<String> preparation,
            @Field(value = "selected_competition") @Nullable Integer selectedCompetition,
            @NotNull Continuation<? super SaveDraftRecipeResponse> continuation
    );

    @GET("posts/{post_id}/editor-messages")
    Object getMessages(
            @Path("post_id") int postId,
            @NotNull Continuation<? super EditorMessagesResponse> continuation
    );

    /**
     * Both filters are nullable and dropped from the URL when null, while page is always sent.
     */
    @GET("screens/send-recipe-home")
    Object getMyRecipesHomeData(
            @Query("status") @Nullable String orderStatus,
            @Query("filter[s]") @Nullable String searchTerm,
            @Query("page") int page,
            @NotNull Continuation<? super MyRecipesHomeDataResponse> continuation
    );

    @GET("screens/send-recipe/{post_id}")
    Object getSendRecipeData(
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super SendRecipeResponse> continuation
    );

    @POST(value = "posts/{post_id}/details")
    @FormUrlEncoded
    Object publishPost(
            @Path("post_id") int postId,
            @FieldMap @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super PublishPostResponse> continuation
    );

    /**
     * Takes the same fields and null handling as editDraftRecipe, but POSTs to posts without an
     * id, which creates the post instead of updating one.
     */
    @POST("posts")
    @FormUrlEncoded
    Object saveAsDraftRecipe(
            @Field("title") @Nullable String title,
            @Field("story") @Nullable String story,
            @Field("ingredients") @Nullable String ingredients,
            @Field(value = "preparation[]") @NotNull List<String> preparation,
            @Field(value = "selected_competition") @Nullable Integer selectedCompetition,
            @NotNull Continuation<? super SaveDraftRecipeResponse> continuation
    );

    @FormUrlEncoded
    @POST("posts/{post_id}/editor-messages")
    Object sendMessage(
            @Path("post_id") int postId,
            @Field("message") @NotNull String message,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @POST("posts/{post_id}/recipe-photo/{photo_id}/mark-as-cover")
    Object setAsCoverPhoto(
            @Path("post_id") int postId,
            @Path("photo_id") int photoId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Each element is an unnamed part and must carry its own name header. The list must not be
     * empty, because OkHttp refuses to build a multipart body without parts.
     */
    @Multipart
    @POST("posts/{post_id}/recipe-photo")
    Object uploadPhoto(
            @Path("post_id") int postId,
            @Part @NotNull List<MultipartBody.Part> photos,
            @NotNull Continuation<? super UploadRecipePhotoResponse> continuation
    );
}
