/*
 * Holds a loaded profile as one ProfileUiState: its type, detail response and non-cached home
 * data. toString labels it Profile, not ProfileState.
 */
package app.profile

import api.response.ProfileNonCachedHomeDataResponse
import com.braderel.android.ui.profile.ProfileType
import com.braderel.domain.model.response.ProfileHomeDataResponse

data class ProfileState(
    val profileType: ProfileType,
    val profileDetail: ProfileHomeDataResponse,
    val profileHomeData: ProfileNonCachedHomeDataResponse,
) : ProfileUiState {
    override fun toString(): String =
        "Profile(profileType=$profileType, profileDetail=$profileDetail, profileHomeData=$profileHomeData)"
}
