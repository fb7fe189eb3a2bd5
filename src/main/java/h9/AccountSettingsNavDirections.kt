/*
 * Builds the NavDirections the account settings screen uses to move to other destinations. Each
 * factory in the companion returns one navigation action. Only the blocked-users and profile-edit
 * routes carry an argument; the others wrap a bare action id.
 */
package h9

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.response.ProfileResponse

/**
 * The private constructor means the class only holds its companion's factories and is never
 * instantiated.
 */
public class AccountSettingsNavDirections private constructor() {
  public companion object {
    @JvmStatic
    public fun toBlockedUsers(hasTopBackButton: Boolean = false): NavDirections =
        app.profile.ToBlockedUsersAction(hasTopBackButton)

    /**
     * A null profile still gives a valid action; the null is passed to ProfileEditNavAction, which
     * decides how the argument is stored.
     */
    @JvmStatic
    public fun actionAccountSettingsFragmentToProfileEditFragment(profile: ProfileResponse? = null):
        NavDirections = ProfileEditNavAction(profile)

    @JvmStatic
    public fun actionAccountSettingsFragmentToEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_emailFragment)

    @JvmStatic
    public fun actionAccountSettingsFragmentToSocialMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_socialMediaFragment)

    @JvmStatic
    public fun actionAccountSettingsFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_deleteAccountFragment)

    @JvmStatic
    public
        fun actionAccountSettingsFragmentToUserNameSettingsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_userNameSettingsFragment)

    @JvmStatic
    public
        fun actionAccountSettingsFragmentToChangePasswordFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_changePasswordFragment)
  }
}
