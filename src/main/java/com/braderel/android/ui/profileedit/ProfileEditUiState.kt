package com.braderel.android.ui.profileedit

import api.response.EditProfileResponse

/** What the profile edit screen shows: loading, or the profile with its edit options. */
sealed class ProfileEditUiState {
    object Loading : ProfileEditUiState()

    data class Profile(val profile: EditProfileResponse) : ProfileEditUiState()
}
