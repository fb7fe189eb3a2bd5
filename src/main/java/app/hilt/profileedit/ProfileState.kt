/*
 * Wraps an edit-profile response as a ProfileEditState for posting.
 */
package app.hilt.profileedit

import api.response.EditProfileResponse

data class ProfileState(val profile: EditProfileResponse) : ProfileEditState {

    override fun toString(): String = "Profile(profile=$profile)"
}
