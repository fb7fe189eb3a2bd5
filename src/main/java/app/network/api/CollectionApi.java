/*
 * Declares the per-user collection endpoints: create, list, rename or recolor, delete, follow and
 * unfollow a collection, and add, list and remove its posts. Every path is rooted at
 * users/{user_id}/collections, so callers supply the owner's id along with the collection id.
 * Mutating collection calls pass a token in a form body, while the add-post and remove-post calls
 * carry only path segments. Delete and unfollow use @HTTP with hasBody = true because Retrofit's
 * plain @DELETE rejects a form-encoded body.
 */
package app.network.api;

import com.braderel.domain.model.BooksPage;
import com.braderel.domain.model.RecipeBookListPage;
import api.response.CreateBookResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface CollectionApi {

    @POST("users/{user_id}/collections/{collection_id}/posts/{post_id}")
    Object addPostToBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * isPublic is an int form field, sent as its decimal text, so 1 becomes is_public=1. The reply
     * is a CreateBookResponse, whereas updateBook only gets a BaseResponse.
     */
    @POST("users/{user_id}/collections")
    @FormUrlEncoded
    Object createBook(
            @Path("user_id") @NotNull String userId,
            @Field("token") @NotNull String token,
            @Field("name") @NotNull String name,
            @Field("is_public") int isPublic,
            @Field("color") @NotNull String color,
            @NotNull Continuation<? super CreateBookResponse> continuation
    );

    @HTTP(method = "DELETE", path = "users/{user_id}/collections/{collection_id}", hasBody = true)
    @FormUrlEncoded
    Object deleteBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Field("token") @NotNull String token,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Following is a POST on the following sub-resource, and unfollowBook is a DELETE on the same
     * path, each with the token in the form body.
     */
    @POST("users/{user_id}/collections/{collection_id}/following")
    @FormUrlEncoded
    Object followBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Field("token") @NotNull String token,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @GET("users/{user_id}/collections")
    Object getBooks(
            @Path("user_id") @NotNull String userId,
            @NotNull Continuation<? super BooksPage> continuation
    );

    /**
     * The ids here are ints, unlike the String ids elsewhere in this interface. Each element of
     * categories becomes its own pair, so ["a","b"] yields
     * filter[category][]=a&filter[category][]=b, and an empty list adds nothing. The queryMap
     * entries follow, and a null value in that map makes Retrofit throw.
     */
    @GET("users/{user_id}/collections/{collection_id}/posts")
    Object listRecipesOfTheBook(
            @Path("user_id") int userId,
            @Path("collection_id") int collectionId,
            @Query("filter[category][]") @NotNull List<String> categories,
            @QueryMap @NotNull Map<String, String> queryMap,
            @NotNull Continuation<? super RecipeBookListPage> continuation
    );

    @DELETE("users/{user_id}/collections/{collection_id}/posts/{post_id}")
    Object removePostFromBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @HTTP(method = "DELETE", path = "users/{user_id}/collections/{collection_id}/following", hasBody = true)
    @FormUrlEncoded
    Object unfollowBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Field("token") @NotNull String token,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * All of name, is_public and color are non-null and always sent. A change to one of them still
     * has to pass the current values of the others.
     */
    @PATCH("users/{user_id}/collections/{collection_id}")
    @FormUrlEncoded
    Object updateBook(
            @Path("user_id") @NotNull String userId,
            @Path("collection_id") @NotNull String bookId,
            @Field("token") @NotNull String token,
            @Field("name") @NotNull String name,
            @Field("is_public") int isPublic,
            @Field("color") @NotNull String color,
            @NotNull Continuation<? super BaseResponse> continuation
    );
}
