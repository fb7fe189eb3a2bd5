/*
 * Loads screen payloads: recipe detail with its separately fetched dynamic data, a detail preview,
 * the value at a caller-given URL, notifications and the what-to-cook-today screen. It also marks
 * notifications read. getRecipeDetails and postDetailPreview decode the same RecipeDetailResponse,
 * the first from a String id and the second from an int.
 */
package app.network.api;

import com.braderel.domain.model.recipedetail.RecipeDetailResponse;
import com.braderel.domain.model.response.DynamicDataResponse;
import api.response.SolleVikResponse;
import api.response.NotificationResponse;
import data.response.BaseResponse;
import remote.WhatToCookTodayScreenResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ScreenApi {

    @GET("screens/post-detail/{post_id}/dynamic-data")
    Object getDynamicData(
            @Path("post_id") @NotNull String postId,
            @NotNull Continuation<? super DynamicDataResponse> continuation
    );

    @GET
    Object getSolleVik(
            @Url @NotNull String url,
            @NotNull Continuation<? super SolleVikResponse> continuation
    );

    /**
     * component and page are nullable and left out when null, so a call with both null requests
     * bare screens/notifications.
     */
    @GET("screens/notifications")
    Object getNotifications(
            @Query("component") @Nullable String component,
            @Query("page") @Nullable Integer page,
            @NotNull Continuation<? super NotificationResponse> continuation
    );

    @GET("screens/post-detail/{recipe_id}")
    Object getRecipeDetails(
            @Path("recipe_id") @NotNull String recipeId,
            @NotNull Continuation<? super RecipeDetailResponse> continuation
    );

    @GET("screens/post-detail-preview/{post_id}")
    Object postDetailPreview(
            @Path("post_id") int postId,
            @NotNull Continuation<? super RecipeDetailResponse> continuation
    );

    @POST("notifications/read-all")
    Object readAllNotifications(
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Marks one notification by id with a PATCH that has no body, while readAllNotifications POSTs
     * with no parameters.
     */
    @PATCH("notifications/{notification_id}")
    Object readNotification(
            @Path("notification_id") int notificationId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * date is nullable and omitted when null. Its text is sent as given, so the format is up to
     * the caller.
     */
    @GET("screens/what-to-cook-today")
    Object whatToCookToday(
            @Query("date") @Nullable String date,
            @NotNull Continuation<? super WhatToCookTodayScreenResponse> continuation
    );
}
