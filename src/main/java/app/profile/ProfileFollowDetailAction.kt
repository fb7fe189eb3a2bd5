/*
 * Describes navigation from the profile screen to the follower/following detail screen, carrying
 * the page type, a follower count already formatted as a String, and the user id. The arguments
 * Bundle is rebuilt on each read, and equals and hashCode cover all three fields.
 */
package app.profile

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.R
import com.braderel.android.ui.profile.detail.ProfileFollowDetailPageType
import java.io.Serializable

class ProfileFollowDetailAction(
    val pageType: ProfileFollowDetailPageType,
    val followerCount: String,
    val userId: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_profileFollowDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the other actions here, this one throws UnsupportedOperationException when
            // the page type can be stored neither way. The error surfaces when arguments is read,
            // not when the action is built. Enum classes are Serializable, so an enum page type
            // takes the second branch.
            when {
                Parcelable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java) ->
                    result.putParcelable("pageType", this.pageType as Parcelable)
                Serializable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java) ->
                    result.putSerializable("pageType", this.pageType)
                else -> throw UnsupportedOperationException(
                    ProfileFollowDetailPageType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // Keys must match the names the destination reads: "pageType", "userId" and
            // "followerCount".
            result.putInt("userId", this.userId)
            result.putString("followerCount", this.followerCount)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ProfileFollowDetailAction
        if (this.pageType != that.pageType) return false
        if (this.followerCount != that.followerCount) return false
        return this.userId == that.userId
    }

    override fun hashCode(): Int {
        var result = this.pageType.hashCode()
        result = 31 * result + this.followerCount.hashCode()
        // userId is added directly. For example, a page type hash of 1 and a count hash of 2 with
        // userId 5 give 31*(31*1+2)+5 = 1028. Larger values wrap on Int overflow.
        result = 31 * result + this.userId
        return result
    }

    override fun toString(): String =
        "ActionProfileFragmentToProfileFollowDetailFragment(pageType=" +
            this.pageType + ", followerCount=" + this.followerCount +
            ", userId=" + this.userId + ")"
}
