package app.profile

import com.braderel.android.ui.profile.ProfileType

/** Selects the profile render mode based on whether the viewer owns the profile. */
class ProfileTypeResolver {
    /**
     * true always gives MY_PROFILE and false gives OTHER. There is no third outcome.
     */
    fun of(isSelf: Boolean): ProfileType = if (isSelf) ProfileType.MY_PROFILE else ProfileType.OTHER
}
