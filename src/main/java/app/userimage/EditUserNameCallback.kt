/*
 * One function object serves several view-model callbacks, with kind choosing the branch. Kind 0
 * merges a profile response into the stored preferences and publishes its avatar URL. Kind 1
 * either shows a failed-photo-upload message, or saves the current user name into the stored
 * profile and navigates to the ready-to-start screen. Any other kind treats the argument as an
 * exception and reports an upload error. Every branch returns Unit.
 */
package app.userimage

import com.braderel.android.R
import app.localization.LocalizationManager
import app.support.SingleEvent
import com.braderel.android.ui.auth.username.edit.EditUserNameViewModel
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.ProfileSimpleDataResponse
import com.braderel.domain.model.response.toMapProfileResponse
import data.response.BaseResponse

internal class EditUserNameCallback(private val viewModel:EditUserNameViewModel, private val kind:Int) : (Any?) -> Any? {

    override fun invoke(b:Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 receives any other type, including
                // null.
                b as ProfileSimpleDataResponse
                viewModel.preferences.run {
                    // An existing profile keeps its other fields and has only the avatar,
                    // thumbnail, display name and username replaced; if its details are null they
                    // stay null. With no stored profile, the whole response is mapped instead.
                    profile = if (profile != null) {
                        profile?.copy(
                            details = profile?.details?.copy(
                                avatarUrl = b.details?.avatarUrl,
                                avatarUrlThumbnail = b.details?.avatarUrlThumb,
                                displayName = b.details?.displayName
                            ),
                            username = b.username
                        ) ?: b.toMapProfileResponse()
                    }
                    else {
                        b.toMapProfileResponse()
                    }
                }

                // postValue works off the main thread, and observers receive the value later.
                viewModel.avatarUrlLiveData.postValue((b)?.details?.avatarUrl)
            }
            1 -> {
                // Nothing below reads the cast value, and a null argument passes this cast.
                b as BaseResponse?

                if (viewModel.photoUploadFailed) {
                    viewModel.showMessage(MessageType.INFORMATION, LocalizationManager.getLocalize("RegisterNameImage.failUploadPhoto"))
                }
                else {
                    // With no current user name, nothing is saved and no navigation happens; a
                    // null stored profile stays null.
                    viewModel.userNameLiveData.value?.also {userName ->
                        viewModel.preferences.run {
                            this.profile = this.profile?.copy(username = userName)
                        }
                        viewModel.navigate(
                            EditUserNameFragmentDirections
                                .actionEditUserNameFragmentToReadyToStartFragment(
                                    userNameArg = userName,
                                    avatarResponseArg = viewModel.avatarLiveData.value,
                                    returnDestinationArg = viewModel.returnDestination
                                )
                        )
                    }
                }
            }
            else -> {
                b as Exception
                // The flag is cleared before the error event and message are posted.
                viewModel.photoUploadFailed = false
                viewModel.eventLiveData.postValue(SingleEvent(ErrorEvent))

                viewModel.showMessage(MessageType.ERROR, R.string.error_photo_upload_failed)
            }
        }
        return Unit
    }
}
