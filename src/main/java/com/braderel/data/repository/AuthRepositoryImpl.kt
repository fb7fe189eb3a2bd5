/*
 * Implements AuthRepository's account operations as suspend functions. Each one hands its
 * arguments, in the same order, to the AccountApi method of the same name and returns what that
 * call yields. The repository adds no mapping and keeps no state of its own between calls.
 */
package com.braderel.data.repository

import api.response.FacebookSignInResponse
import api.response.GoogleSignInResponse
import api.response.HuaweiSignInResponse
import api.response.LoginResponse
import api.response.RegisterResponse
import app.data.request.RegisterRequest
import app.network.api.AccountApi
import app.repository.AuthRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.UploadAvatarResponse
import data.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each call goes to AccountApi through BaseRepository.execute.
 */
class AuthRepositoryImpl(
    private val accountApi: AccountApi,
    private val preferenceManager: PreferenceManager
) : AuthRepository, BaseRepository() {

    /**
     * The id is passed third, after token and username, as the AccountApi method takes it.
     */
    override suspend fun changeUserName(token: String, username: String, user_id: String): BaseResponse =
        execute { accountApi.changeUserName(token, username, user_id) }

    override suspend fun facebookSignIn(token: String): FacebookSignInResponse =
        execute { accountApi.facebookSignIn(token) }

    override suspend fun googleSignIn(token: String): GoogleSignInResponse =
        execute { accountApi.googleSignIn(token) }

    /**
     * displayName and email may be null and are passed on as null.
     */
    override suspend fun huaweiSignIn(idToken: String, displayName: String?, email: String?): HuaweiSignInResponse =
        execute { accountApi.huaweiSignIn(idToken, displayName, email) }

    /**
     * username and password go to the API exactly as given. No trimming or checks happen here.
     */
    override suspend fun login(username: String, password: String): LoginResponse =
        execute { accountApi.login(username, password) }

    override suspend fun logout(): BaseResponse =
        execute { accountApi.logout() }

    override suspend fun register(registerRequest: RegisterRequest): RegisterResponse =
        execute { accountApi.register(registerRequest) }

    override suspend fun resetPassword(usernameOrEmail: String): BaseResponse =
        execute { accountApi.resetPassword(usernameOrEmail) }

    /**
     * The cover photo goes as a multipart file part, together with the token as a RequestBody
     * rather than a String.
     */
    override suspend fun uploadCoverPhoto(userID: String, coverPhoto: MultipartBody.Part, token: RequestBody): UploadAvatarResponse =
        execute { accountApi.uploadCoverPhoto(userID, coverPhoto, token) }

    /**
     * The parameter named coverPhoto here carries the avatar part and is sent to
     * accountApi.uploadAvatar.
     */
    override suspend fun uploadAvatar(userID: String, coverPhoto: MultipartBody.Part, token: RequestBody): UploadAvatarResponse =
        execute { accountApi.uploadAvatar(userID, coverPhoto, token) }
}
