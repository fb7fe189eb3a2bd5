/*
 * Holds profile flags and counts mapped by Gson from fixed JSON keys. isFollowingCurrentUser is
 * the only var, so it can change after parsing, and canEdit is private.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.FollowCountsResponse

data class ProfileNonCachedHomeDataResponse(
    @SerializedName("is_following") val isFollowing: Boolean,
    @SerializedName("is_following_current_user")
    var isFollowingCurrentUser: Boolean,
    @SerializedName("follow_counts") val followCounts: FollowCountsResponse,
    @SerializedName("posts_count") val postCount: Int,
    @SerializedName("can_edit") private val canEdit: Boolean,
    @SerializedName("is_subscribed") val isSubscribed: Boolean
)
