/*
 * Forwards profile, follower, blocking, settings and account calls to UserService. Each one is
 * wrapped by BaseRepository.execute, so an HTTP error answer surfaces as a NytException with the
 * API's error message, while other exceptions pass through unchanged. No argument is checked or
 * altered here and no state is kept, so the calls can be made in any order.
 */
package com.braderel.data.repository

import api.response.BlockedUsersResponse
import api.response.ChangeEmailResponse
import api.response.EditProfileResponse
import api.response.EmailInfoResponse
import api.response.IMadeItAllWithPhotosResponse
import api.response.NotificationSettingsResponse
import api.response.ProfileNonCachedHomeDataResponse
import api.response.SocialLinksResponse
import app.data.request.ProfileEditRequest
import app.network.api.UserService
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.PostListResponse
import com.braderel.domain.model.response.ProfileResponse
import com.braderel.domain.model.response.ProfileSimpleDataResponse
import com.braderel.domain.model.response.UsersResponse
import data.response.BaseResponse

/**
 * Each call goes to UserService through BaseRepository.execute.
 */
class UserRepositoryImpl(
    private val userService: UserService,
    private val preferenceManager: PreferenceManager
) : UserRepository, BaseRepository() {

    /**
     * getProfile, getProfileSimpleData and getProfileHomeData are three separate requests for one
     * userId; none of them reuses another's answer.
     */
    override suspend fun getProfile(userId: Int): ProfileResponse =
        execute { userService.getProfile(userId) }

    override suspend fun getProfileSimpleData(userId: Int): ProfileSimpleDataResponse =
        execute { userService.getProfileSimpleData(userId) }

    override suspend fun getProfileHomeData(userId: Int): ProfileNonCachedHomeDataResponse =
        execute { userService.getProfileHomeData(userId) }

    override suspend fun getEditProfile(userId: Int): EditProfileResponse =
        execute { userService.getEditProfile(userId) }

    /**
     * profileEditRequest goes to the API as given, and the answer comes back in the same
     * EditProfileResponse type that getEditProfile returns.
     */
    override suspend fun editProfile(userId: Int, profileEditRequest: ProfileEditRequest): EditProfileResponse =
        execute { userService.editProfile(userId, profileEditRequest) }

    /**
     * page is passed through; getFollowers and getFollowing take a page the same way, while
     * getMadeIt and getBlockedUsers take none.
     */
    override suspend fun getUserPosts(userId: Int, page: Int): PostListResponse =
        execute { userService.getUserPosts(userId, page) }

    override suspend fun getMadeIt(userId: Int): IMadeItAllWithPhotosResponse =
        execute { userService.getMadeIt(userId) }

    override suspend fun getFollowers(userId: Int, page: Int): UsersResponse =
        execute { userService.getFollowers(userId, page) }

    override suspend fun getFollowing(userId: Int, page: Int): UsersResponse =
        execute { userService.getFollowing(userId, page) }

    override suspend fun getBlockedUsers(userId: Int): BlockedUsersResponse =
        execute { userService.getBlockedUsers(userId) }

    /**
     * blockUser and unblockUser take both the acting userId and the blockedId. By contrast,
     * followUser and unfollowUser further down take only authorId.
     */
    override suspend fun blockUser(userId: Int, blockedId: Int): BaseResponse =
        execute { userService.blockUser(userId, blockedId) }

    override suspend fun unblockUser(userId: Int, blockedId: Int): BaseResponse =
        execute { userService.unblockUser(userId, blockedId) }

    override suspend fun getNotificationSettings(userId: Int): NotificationSettingsResponse =
        execute { userService.getNotificationSettings(userId) }

    /**
     * settings holds String keys and values and is sent unchanged.
     */
    override suspend fun updateNotificationSettings(userId: Int, settings: Map<String, String>): NotificationSettingsResponse =
        execute { userService.updateNotificationSettings(userId, settings) }

    override suspend fun getEmailInfo(userId: Int): EmailInfoResponse =
        execute { userService.getEmailInfo(userId) }

    /**
     * password may be null and is passed on as null.
     */
    override suspend fun changeEmail(userId: Int, email: String, password: String?): ChangeEmailResponse =
        execute { userService.changeEmail(userId, email, password) }

    /**
     * The current password comes before the new one; swapping the arguments would send the new one
     * as the current password.
     */
    override suspend fun changePassword(userId: Int, password: String, newPassword: String): BaseResponse =
        execute { userService.changePassword(userId, password, newPassword) }

    override suspend fun getSocialLinks(userId: Int): SocialLinksResponse =
        execute { userService.getSocialLinks(userId) }

    override suspend fun updateSocialLinks(userId: Int, links: Map<String, String>): SocialLinksResponse =
        execute { userService.updateSocialLinks(userId, links) }

    /**
     * Only userId and password go to the API; nothing local, such as preferenceManager, is touched
     * here.
     */
    override suspend fun deleteAccount(userId: Int, password: String): BaseResponse =
        execute { userService.deleteAccount(userId, password) }

    override suspend fun reportUser(userId: Int, reason: String): BaseResponse =
        execute { userService.reportUser(userId, reason) }

    /**
     * Comments are reported by an Int commentId, while PostRepositoryImpl likes and dislikes them
     * by a String id.
     */
    override suspend fun reportComment(commentId: Int, reason: String): BaseResponse =
        execute { userService.reportComment(commentId, reason) }

    override suspend fun followUser(authorId: Int): BaseResponse =
        execute { userService.followUser(authorId) }

    override suspend fun unfollowUser(authorId: Int): BaseResponse =
        execute { userService.unfollowUser(authorId) }

    /**
     * subscribeNotification and unsubscribeNotification form a pair keyed by the same userId, each
     * returning a plain BaseResponse.
     */
    override suspend fun subscribeNotification(userId: Int): BaseResponse =
        execute { userService.subscribeNotification(userId) }

    override suspend fun unsubscribeNotification(userId: Int): BaseResponse =
        execute { userService.unsubscribeNotification(userId) }
}
