/*
 * Handles a BaseResponse callback for ProfileViewModel by kind. Kind 0 marks the shown profile as
 * not following the current user and lowers its following count. Any other kind flags home data
 * for refresh and clears the state. Both kinds publish through stateChanges.postValue.
 */
package app.profile

import com.braderel.android.ui.profile.ProfileViewModel
import data.response.BaseResponse
import app.ui2.orZero

class ProfileViewModelAction(
    val viewModel: ProfileViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws ClassCastException for any other value type; the response is not read afterwards.
        value as BaseResponse
        when (kind) {
            0 -> {
                val value = viewModel.state.value
                if (value is ProfileState) {
                    // The current state object is changed in place and then posted again.
                    value.profileHomeData.isFollowingCurrentUser = false

                    // Update profileHomeData
                    val following = value.profileHomeData.followCounts.following
                    // toIntOrNull gives null for missing or non-numeric text, and orZero is
                    // applied to that result.
                    val followCount = following?.toIntOrNull().orZero
                    // The result is clamped at zero: "5" becomes "4" and "0" stays "0".
                    value.profileHomeData.followCounts.following = (maxOf(0, followCount - 1)).toString()

                    // Update the LiveData state
                    viewModel.stateChanges.postValue(value)
                }
            }
            else -> {
                // Sets the refresh flag before posting ProfileCleared, so it is already set when
                // the cleared state is delivered.
                viewModel.preferences.shouldHomeDataRefresh = true
                viewModel.stateChanges.postValue(ProfileCleared)
            }
        }
    }
}
