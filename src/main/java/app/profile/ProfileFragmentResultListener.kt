/*
 * Reacts to fragment results for ProfileFragment, with one branch per kind. Kind 0 refetches
 * profile detail after a profileUpdate result. Kinds 1 and 2 report a successful abuse report.
 * Other kinds turn notifications on when the bundle carries resultOk.
 */
package app.profile

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.view.NytProfileNotificationButton
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage
import app.localization.LocalizationManager

class ProfileFragmentResultListener(
    val fragment: ProfileFragment,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // The arguments must arrive as request key, bundle and optional FragmentResult. Any other
        // order throws ClassCastException, and the bundle must be non-null even for kind 0, which
        // never reads it.
        val requestKey = p1 as String
        val data = p2 as Bundle
        val fragmentResult = p3 as FragmentResult?
        when (kind) {
            0 -> {
                if (requestKey == "profileUpdate") {
                    // The result's ordinal is looked up in ProfileEnumSwitchMaps.profileTypeMap,
                    // and only an entry of 1 triggers a refetch. A null result or an unmapped
                    // ordinal does nothing.
                    val whenValue = fragmentResult?.let { ProfileEnumSwitchMaps.profileTypeMap[it.ordinal] }
                    if (whenValue == 1) {
                        fragment.viewModel.fetchProfileDetail()
                    }
                }
            }
            1, 2 -> {
                if (requestKey == "reportAbuseRequestKey" && fragmentResult == FragmentResult.RESULT_OK) {
                    val resultMessageArg =
                        BundleCompat.getParcelable(data, "resultMessageArg", ResultMessage::class.java)
                    // A ResultMessage in the bundle takes priority; without one, a generic
                    // localized success message is shown.
                    if (resultMessageArg != null) {
                        fragment.showResultMessage(resultMessageArg)
                    } else {
                        fragment.showMessage(
                            MessageType.SUCCESS,
                            LocalizationManager.getLocalize("ReportAbuse.successMessage"),
                        )
                    }
                }
            }
            else -> {
                // getBoolean returns false for a missing key, so a bundle without resultOk leaves
                // notifications untouched.
                if (data.getBoolean("resultOk")) {
                    fragment.viewModel.subscribeNotification()
                    fragment.profileBinding.notificationButton.setState(NytProfileNotificationButton.State.NOTIFICATION_ON)
                }
            }
        }
    }
}
