/*
 * Declares the account and session endpoints as Retrofit suspend functions. The trailing
 * Continuation lets Kotlin coroutines call each method, and the Object return holds either the
 * suspension marker or the decoded response. Sign-in, login and logout go through the session
 * resource, while profile changes are addressed under users/{user_id} or users/profile.
 * Form-encoded methods send their @Field values as a url-encoded body, the two upload methods send
 * a file part beside a token part, and register sends a serialized request object.
 */
package app.network.api;

import app.data.request.RegisterRequest;
import com.braderel.domain.model.response.UploadAvatarResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import api.response.FacebookSignInResponse;
import api.response.GoogleSignInResponse;
import api.response.HuaweiSignInResponse;
import api.response.LoginResponse;
import api.response.RegisterResponse;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AccountApi {

    /**
     * The user id fills the path while the token travels in the PUT form body, so both are needed
     * on every call.
     */
    @PUT("users/{user_id}/profile/change-username")
    @FormUrlEncoded
    Object changeUserName(
            @Field("token") @NotNull String token,
            @Field("new_username") @NotNull String username,
            @Path("user_id") @NotNull String user_id,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @POST("session/facebook")
    @FormUrlEncoded
    Object facebookSignIn(
            @Field("access_token") @NotNull String token,
            @NotNull Continuation<? super FacebookSignInResponse> continuation
    );

    @POST("session/google")
    @FormUrlEncoded
    Object googleSignIn(
            @Field("id_token") @NotNull String token,
            @NotNull Continuation<? super GoogleSignInResponse> continuation
    );

    @POST("session/huawei")
    @FormUrlEncoded
    Object huaweiSignIn(
            @Field("id_token") @NotNull String idToken,
            @Field("display_name") @Nullable String displayName,
            @Field("email") @Nullable String email,
            @NotNull Continuation<? super HuaweiSignInResponse> continuation
    );

    @POST("session")
    @FormUrlEncoded
    Object login(
            @Field("username") @NotNull String username,
            @Field("password") @NotNull String password,
            @NotNull Continuation<? super LoginResponse> continuation
    );

    @DELETE("session")
    Object logout(
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * Unlike the other account calls this one is not form-encoded. The converter configured on the
     * Retrofit instance turns RegisterRequest into the body.
     */
    @POST("users/profile")
    @NotNull
    Object register(
            @Body @NotNull RegisterRequest registerRequest,
            @NotNull Continuation<? super RegisterResponse> continuation
    );

    @POST("users/profile/reset-password")
    @FormUrlEncoded
    Object resetPassword(
            @Field("username_or_email") @NotNull String usernameOrEmail,
            @NotNull Continuation<? super BaseResponse> continuation);

    @POST("users/{user_id}/cover-photo")
    @Multipart
    Object uploadCoverPhoto(
            @Path("user_id") @NotNull String userID,
            @Part @NotNull MultipartBody.Part coverPhoto,
            @Part("token") @NotNull RequestBody token,
            @NotNull Continuation<? super UploadAvatarResponse> continuation
    );

    @POST("users/{user_id}/avatar")
    @Multipart
    Object uploadAvatar(
            @Path("user_id") @NotNull String userID,
            @Part @NotNull MultipartBody.Part coverPhoto,
            @Part("token") @NotNull RequestBody token,
            @NotNull Continuation<? super UploadAvatarResponse> continuation
    );
}
