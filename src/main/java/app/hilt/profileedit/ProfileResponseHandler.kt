/*
 * Handles an EditProfileResponse for the profile edit view model, with kind choosing the action.
 * Kind 0 ends loading and, on success, emits ProfileUpdated and saves the profile. Any other kind
 * posts the response as a ProfileState.
 */
package app.hilt.profileedit

import api.response.EditProfileResponse
import com.braderel.android.ui.profileedit.ProfileEditViewModel
import profile.ProfileUpdated

class ProfileResponseHandler(
    val viewModel: ProfileEditViewModel,
    val kind: Int
) : (Any) -> Any {

    override operator fun invoke(value: Any): Any {
        val response = value as EditProfileResponse
        return when (kind) {
            0 -> {
                viewModel.hideLoading()
                // The comparison is exact and case-sensitive.
                if (response.getResult() == "success") {
                    // trySend does not suspend, so if the channel cannot accept the event, the
                    // event is dropped.
                    viewModel.effectChannel.trySend(ProfileUpdated)
                    viewModel.preferences.setProfile(response.profile)
                }
                // The message is shown whether or not the result was a success.
                response.getResultMessage()?.let(viewModel::showResultMessage)
                Unit
            }
            else -> {
                viewModel.profileStateLiveData.postValue(ProfileState(response))
            }
        }
    }
}
