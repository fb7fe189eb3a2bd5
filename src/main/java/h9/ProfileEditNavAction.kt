/*
 * Describes the navigation from account settings to profile edit, with an optional profile as its
 * argument. Equality and hashing depend on the profile alone.
 */
package h9

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.response.ProfileResponse
import java.io.Serializable

class ProfileEditNavAction(
  public val profile: ProfileResponse?,
) : NavDirections {
  override public val actionId: Int = R.id.action_accountSettingsFragment_to_profileEditFragment

  /**
   * The bundle is rebuilt on every read, so changes made to a returned bundle are not kept.
   */
  override public val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The check is made at runtime on ProfileResponse's class. Parcelable is tried first, then
      // Serializable; if it is neither, no profile is sent.
      if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
        result.putSerializable("profile", this.profile as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileEditNavAction) return false
    if (profile != other.profile) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // A null profile hashes to 0, which keeps hashing consistent with equals.
    result = 31 * result + (profile?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionAccountSettingsFragmentToProfileEditFragment(profile=$profile)"
}
