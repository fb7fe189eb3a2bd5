/*
 * Declares home-screen endpoints: the standard, premium and dynamic home payloads, paged interest
 * posts, localization strings, and like and follow toggles. Each toggle pairs a POST to add with a
 * DELETE to remove on the same path, for activity likes and for user following. homePage and
 * homePagePremium decode the same response type from different screen paths, so the caller picks
 * the variant.
 */
package app.network.api;

import com.braderel.domain.model.response.HomePageDynamicDataResponse;
import com.braderel.domain.model.response.HomePageResponse;
import com.braderel.domain.model.response.RecipeListDataResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.HashMap;

public interface HomeApi {

    @DELETE("activities/{activity_id}/likes")
    Object disLikeUserActivity(
            @Path("activity_id") @NotNull String activityId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @POST("users/{user_id}/following")
    Object followUser(
            @Path("user_id") int authorId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @GET("posts/home-screen")
    @NotNull
    Object getInterestedPosts(
            @Query("page") int page,
            @NotNull Continuation<? super RecipeListDataResponse> continuation
    );

    /**
     * The localization table decodes into a plain string-to-string map, so every value in the
     * response has to be readable as a string.
     */
    @GET("localization")
    Object getLocalizations(@NotNull Continuation<? super HashMap<String, String>> continuation);

    @GET
    Object getGalleNex(
            @Url @NotNull String page,
            @NotNull Continuation<? super RecipeListDataResponse> continuation
    );

    @GET("screens/home-page")
    Object homePage(
            @NotNull Continuation<? super HomePageResponse> continuation
    );

    @GET("screens/home-page-dynamic-data")
    Object homePageDynamicData(
            @NotNull Continuation<? super HomePageDynamicDataResponse> continuation
    );

    @GET("screens/home-page-premium")
    Object homePagePremium(
            @NotNull Continuation<? super HomePageResponse> continuation
    );

    @POST("activities/{activity_id}/likes")
    Object likeUserActivity(
            @Path("activity_id") @NotNull String activityId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @DELETE("users/{user_id}/following")
    Object unfollowUser(
            @Path("user_id") int authorId,
            @NotNull Continuation<? super BaseResponse> continuation
    );
}
