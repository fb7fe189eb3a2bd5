/*
 * Holds the state for the ready-to-start screen. fetchExtras unpacks the navigation arguments into
 * LiveData and keeps the return destination. finishAuthFlow later uses that destination to
 * navigate back with an OK result, passing "auth". fetchExtras must run first, or the destination
 * is still 0.
 */
package readytostart

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import app.localization.LocalizationManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.FragmentResult

class ReadyToStartViewModel : BaseViewModel() {

    private val avatarResponseData = MutableLiveData<String?>()
    val avatarResponse: LiveData<String?>
        get() = avatarResponseData

    private var returnDestination: Int = 0

    val userName = MutableLiveData<String>()

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        val args = ReadyToStartFragmentArgs.fromBundle(extras)
        avatarResponseData.value = args.avatarResponseArg
        // The localized placeholder is used as a format string, and the raw user name fills its
        // specifier.
        userName.value = String.format(LocalizationManager.getLocalize("Menu.userNamePlaceHolder"), args.userNameArg)
        returnDestination = args.returnDestinationArg
    }
    
    /**
     * Sets the auth flow result and navigates back to the requesting fragment.
     */
    fun finishAuthFlow() {
        navigateBackWithResult(
            returnDestination,
            bundleOf("fragment_result" to FragmentResult.RESULT_OK),
            "auth"
        )
    }
}
