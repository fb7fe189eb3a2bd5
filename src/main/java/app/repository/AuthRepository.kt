/*
 * Suspending account calls: each must run inside a coroutine and returns the parsed response type
 * in its signature, with sign-in split by provider.
 */
package app.repository

import api.response.FacebookSignInResponse
import api.response.GoogleSignInResponse
import api.response.HuaweiSignInResponse
import api.response.LoginResponse
import api.response.RegisterResponse
import app.data.request.RegisterRequest
import com.braderel.domain.model.response.UploadAvatarResponse
import data.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sign-in, registration, password reset, user name and profile photos (AccountApi).
 */
interface AuthRepository {

    suspend fun changeUserName(token: String, username: String, user_id: String): BaseResponse

    suspend fun facebookSignIn(token: String): FacebookSignInResponse

    suspend fun googleSignIn(token: String): GoogleSignInResponse

    /**
     * Only the id token is required; display name and email may be null.
     */
    suspend fun huaweiSignIn(idToken: String, displayName: String?, email: String?): HuaweiSignInResponse

    suspend fun login(username: String, password: String): LoginResponse

    suspend fun logout(): BaseResponse

    suspend fun register(registerRequest: RegisterRequest): RegisterResponse

    suspend fun resetPassword(usernameOrEmail: String): BaseResponse

    /**
     * Both uploads send the image as a multipart part and the token as a request body alongside
     * it, with the user id as a plain string.
     */
    suspend fun uploadCoverPhoto(userID: String, coverPhoto: MultipartBody.Part, token: RequestBody): UploadAvatarResponse

    suspend fun uploadAvatar(userID: String, coverPhoto: MultipartBody.Part, token: RequestBody): UploadAvatarResponse
}
