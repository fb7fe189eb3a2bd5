/*
 * Retrofit interface whose methods are suspend functions as Java sees them: each takes a trailing
 * Continuation and returns Object, so Kotlin callers await the typed response. Paths are relative
 * to the client's base URL, and @Path fills in user_id and the other ids. Reads are GETs; writes
 * use PUT, POST or DELETE. The @FormUrlEncoded writes send form fields, and editProfile sends a
 * request-body object. Three methods read the same users/{user_id}/profile route into different
 * response types.
 */
package app.network.api;

import api.response.BlockedUsersResponse;
import api.response.ChangeEmailResponse;
import api.response.EditProfileResponse;
import api.response.EmailInfoResponse;
import api.response.IMadeItAllWithPhotosResponse;
import api.response.NotificationSettingsResponse;
import api.response.ProfileNonCachedHomeDataResponse;
import api.response.SocialLinksResponse;
import app.data.request.ProfileEditRequest;
import com.braderel.domain.model.response.PostListResponse;
import com.braderel.domain.model.response.ProfileResponse;
import com.braderel.domain.model.response.ProfileSimpleDataResponse;
import com.braderel.domain.model.response.UsersResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

/**
 * Retrofit service for users under users/{user_id}: profiles, their posts and made-it lists,
 * followers, blocks, and the signed-in user's notification settings, e-mail, password, social
 * links, account deletion and abuse reports.
 */
public interface UserService {

    /**
     * Full profile; getProfileSimpleData and getProfileHomeData send the identical request and
     * differ only in the type the reply is parsed into.
     */
    @GET("users/{user_id}/profile")
    Object getProfile(
            @Path("user_id") int userId,
            @NotNull Continuation<? super ProfileResponse> continuation
    );

    /**
     * The same profile, read only for its user name and details.
     */
    @GET("users/{user_id}/profile")
    Object getProfileSimpleData(
            @Path("user_id") int userId,
            @NotNull Continuation<? super ProfileSimpleDataResponse> continuation
    );

    /**
     * The same profile, read for the viewer's relation to the user (following, subscribed) and its counts.
     */
    @GET("users/{user_id}/profile")
    Object getProfileHomeData(
            @Path("user_id") int userId,
            @NotNull Continuation<? super ProfileNonCachedHomeDataResponse> continuation
    );

    /**
     * The own profile with the choices of its fields, for the edit form.
     */
    @GET("users/{user_id}/profile/edit")
    Object getEditProfile(
            @Path("user_id") int userId,
            @NotNull Continuation<? super EditProfileResponse> continuation
    );

    /**
     * The request object is sent as the JSON body.
     */
    @PUT("users/{user_id}/profile")
    Object editProfile(
            @Path("user_id") int userId,
            @Body @NotNull ProfileEditRequest profileEditRequest,
            @NotNull Continuation<? super EditProfileResponse> continuation
    );

    /**
     * page is sent as a query parameter, e.g. userId 42 and page 2 give users/42/posts?page=2.
     */
    @GET("users/{user_id}/posts")
    Object getUserPosts(
            @Path("user_id") int userId,
            @Query("page") int page,
            @NotNull Continuation<? super PostListResponse> continuation
    );

    /**
     * Takes no page parameter, unlike posts, followers and following.
     */
    @GET("users/{user_id}/made-it")
    Object getMadeIt(
            @Path("user_id") int userId,
            @NotNull Continuation<? super IMadeItAllWithPhotosResponse> continuation
    );

    /**
     * Followers and following share UsersResponse and the same ?page= paging.
     */
    @GET("users/{user_id}/followers")
    Object getFollowers(
            @Path("user_id") int userId,
            @Query("page") int page,
            @NotNull Continuation<? super UsersResponse> continuation
    );

    /**
     * Same paging and reply type as getFollowers.
     */
    @GET("users/{user_id}/following")
    Object getFollowing(
            @Path("user_id") int userId,
            @Query("page") int page,
            @NotNull Continuation<? super UsersResponse> continuation
    );

    /**
     * The block list of userId, unpaged; blockUser and unblockUser change it.
     */
    @GET("users/{user_id}/blocks")
    Object getBlockedUsers(
            @Path("user_id") int userId,
            @NotNull Continuation<? super BlockedUsersResponse> continuation
    );

    /**
     * userId is the user who blocks and blockedId the user blocked, e.g. users/7/blocks/9;
     * unblockUser sends DELETE to the same path.
     */
    @POST("users/{user_id}/blocks/{blocked_id}")
    Object blockUser(
            @Path("user_id") int userId,
            @Path("blocked_id") int blockedId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * DELETE with no body; the two path ids alone identify the block to remove.
     */
    @DELETE("users/{user_id}/blocks/{blocked_id}")
    Object unblockUser(
            @Path("user_id") int userId,
            @Path("blocked_id") int blockedId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Read side of updateNotificationSettings; both reply with NotificationSettingsResponse.
     */
    @GET("users/{user_id}/notification-settings")
    Object getNotificationSettings(
            @Path("user_id") int userId,
            @NotNull Continuation<? super NotificationSettingsResponse> continuation
    );

    /**
     * Each entry is one setting key with its new value.
     */
    @PUT("users/{user_id}/notification-settings")
    @FormUrlEncoded
    Object updateNotificationSettings(
            @Path("user_id") int userId,
            @FieldMap @NotNull Map<String, String> settings,
            @NotNull Continuation<? super NotificationSettingsResponse> continuation
    );

    /**
     * Read side of changeEmail, which replies with its own ChangeEmailResponse.
     */
    @GET("users/{user_id}/email")
    Object getEmailInfo(
            @Path("user_id") int userId,
            @NotNull Continuation<? super EmailInfoResponse> continuation
    );

    @PUT("users/{user_id}/email")
    @FormUrlEncoded
    Object changeEmail(
            @Path("user_id") int userId,
            @Field("email") @NotNull String email,
            @Field("password") @Nullable String password,
            @NotNull Continuation<? super ChangeEmailResponse> continuation
    );

    /**
     * The current password goes as password and the replacement as new_password; both are
     * required.
     */
    @PUT("users/{user_id}/password")
    @FormUrlEncoded
    Object changePassword(
            @Path("user_id") int userId,
            @Field("password") @NotNull String password,
            @Field("new_password") @NotNull String newPassword,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Read side of updateSocialLinks; both use SocialLinksResponse.
     */
    @GET("users/{user_id}/social-links")
    Object getSocialLinks(
            @Path("user_id") int userId,
            @NotNull Continuation<? super SocialLinksResponse> continuation
    );

    /**
     * Each entry is one link type with the link the user gave for it.
     */
    @PUT("users/{user_id}/social-links")
    @FormUrlEncoded
    Object updateSocialLinks(
            @Path("user_id") int userId,
            @FieldMap @NotNull Map<String, String> links,
            @NotNull Continuation<? super SocialLinksResponse> continuation
    );

    /**
     * A body-carrying DELETE: the password confirms the deletion.
     */
    @HTTP(method = "DELETE", path = "users/{user_id}", hasBody = true)
    @FormUrlEncoded
    Object deleteAccount(
            @Path("user_id") int userId,
            @Field("password") @NotNull String password,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * reason is sent as a form field; reportComment sends the same shape to
     * comments/{comment_id}/report, the only route here outside users/.
     */
    @POST("users/{user_id}/report")
    @FormUrlEncoded
    Object reportUser(
            @Path("user_id") int userId,
            @Field("reason") @NotNull String reason,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * commentId fills comment_id; the form field name reason is the same as in reportUser.
     */
    @POST("comments/{comment_id}/report")
    @FormUrlEncoded
    Object reportComment(
            @Path("comment_id") int commentId,
            @Field("reason") @NotNull String reason,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * The path id is the author to follow, passed as authorId; POST follows, and DELETE on the
     * same path unfollows.
     */
    @POST("users/{user_id}/following")
    Object followUser(
            @Path("user_id") int authorId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Undoes followUser; the path parameter is named user_id although the Java parameter is
     * authorId.
     */
    @DELETE("users/{user_id}/following")
    Object unfollowUser(
            @Path("user_id") int authorId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Same POST/DELETE pairing as following, applied to notification subscriptions for userId.
     */
    @POST("users/{user_id}/notification-subscription")
    Object subscribeNotification(
            @Path("user_id") int userId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Undoes subscribeNotification with the same path and no body.
     */
    @DELETE("users/{user_id}/notification-subscription")
    Object unsubscribeNotification(
            @Path("user_id") int userId,
            @NotNull Continuation<? super BaseResponse> continuation
    );
}
