/*
 * Declares the suspend calls for profiles and the signed-in user's account: profile data in three
 * shapes, editing, posts, made-it photos, follower lists, blocking, and notification, email,
 * password and social-link settings. It also covers account deletion, reports and follows. Most
 * calls are keyed by an Int userId; followUser, unfollowUser and reportComment take an authorId or
 * commentId instead.
 */
package app.repository

import api.response.BlockedUsersResponse
import api.response.ChangeEmailResponse
import api.response.EditProfileResponse
import api.response.EmailInfoResponse
import api.response.IMadeItAllWithPhotosResponse
import api.response.NotificationSettingsResponse
import api.response.ProfileNonCachedHomeDataResponse
import api.response.SocialLinksResponse
import app.data.request.ProfileEditRequest
import com.braderel.domain.model.response.PostListResponse
import com.braderel.domain.model.response.ProfileResponse
import com.braderel.domain.model.response.ProfileSimpleDataResponse
import com.braderel.domain.model.response.UsersResponse
import data.response.BaseResponse

/**
 * Profiles, followers, blocks and the signed-in user's settings (UserService).
 */
interface UserRepository {

    /**
     * getProfile, getProfileSimpleData and getProfileHomeData fetch the same user into three
     * different response types.
     */
    suspend fun getProfile(userId: Int): ProfileResponse

    suspend fun getProfileSimpleData(userId: Int): ProfileSimpleDataResponse

    suspend fun getProfileHomeData(userId: Int): ProfileNonCachedHomeDataResponse

    suspend fun getEditProfile(userId: Int): EditProfileResponse

    suspend fun editProfile(userId: Int, profileEditRequest: ProfileEditRequest): EditProfileResponse

    suspend fun getUserPosts(userId: Int, page: Int): PostListResponse

    suspend fun getMadeIt(userId: Int): IMadeItAllWithPhotosResponse

    /**
     * Follower and following lists are paged and come back as the same UsersResponse type that
     * ProfileRepository.searchUsers returns.
     */
    suspend fun getFollowers(userId: Int, page: Int): UsersResponse

    suspend fun getFollowing(userId: Int, page: Int): UsersResponse

    suspend fun getBlockedUsers(userId: Int): BlockedUsersResponse

    suspend fun blockUser(userId: Int, blockedId: Int): BaseResponse

    suspend fun unblockUser(userId: Int, blockedId: Int): BaseResponse

    suspend fun getNotificationSettings(userId: Int): NotificationSettingsResponse

    /**
     * Settings are passed as a string map, and the updated settings return in the type that
     * getNotificationSettings returns; updateSocialLinks follows the same pattern.
     */
    suspend fun updateNotificationSettings(userId: Int, settings: Map<String, String>): NotificationSettingsResponse

    suspend fun getEmailInfo(userId: Int): EmailInfoResponse

    /**
     * password may be null here, unlike in changePassword and deleteAccount, where it is required.
     */
    suspend fun changeEmail(userId: Int, email: String, password: String?): ChangeEmailResponse

    suspend fun changePassword(userId: Int, password: String, newPassword: String): BaseResponse

    suspend fun getSocialLinks(userId: Int): SocialLinksResponse

    suspend fun updateSocialLinks(userId: Int, links: Map<String, String>): SocialLinksResponse

    suspend fun deleteAccount(userId: Int, password: String): BaseResponse

    suspend fun reportUser(userId: Int, reason: String): BaseResponse

    suspend fun reportComment(commentId: Int, reason: String): BaseResponse

    suspend fun followUser(authorId: Int): BaseResponse

    suspend fun unfollowUser(authorId: Int): BaseResponse

    suspend fun subscribeNotification(userId: Int): BaseResponse

    suspend fun unsubscribeNotification(userId: Int): BaseResponse
}
