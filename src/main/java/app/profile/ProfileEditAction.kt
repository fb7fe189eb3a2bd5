/*
 * Describes navigation from the profile screen to the profile edit screen, carrying a profile that
 * may be null. The arguments Bundle is rebuilt on each read, and equality depends only on the
 * profile.
 */
package app.profile

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.R
import com.braderel.domain.model.response.ProfileResponse
import java.io.Serializable

class ProfileEditAction(val profile: ProfileResponse?) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_profileEditFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null profile is stored as a null value under "profile". If ProfileResponse is
            // neither Parcelable nor Serializable, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putSerializable("profile", this.profile as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ProfileEditAction
        return this.profile == that.profile
    }

    /**
     * A null profile hashes to 0, which matches equals treating two null profiles as equal.
     */
    override fun hashCode(): Int = this.profile?.hashCode() ?: 0

    override fun toString(): String = "ActionProfileFragmentToProfileEditFragment(profile=${this.profile})"
}
