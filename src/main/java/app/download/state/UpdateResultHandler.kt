/*
 * Drives the update flow in two steps with one handler type. The AppUpdateInfo from
 * AppUpdater.checkForUpdates starts the flow, and a fresh handler receives the Int result of that
 * flow.
 */
package app.download.state

import android.app.Activity
import app.callbacks3.MultiCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Handles both the fetched [AppUpdateInfo] (starts the update flow) and the
 * result code of that flow (closes the activity when an immediate update is cancelled).
 */
class UpdateResultHandler(
    private val updater: AppUpdater,
    private val activity: Activity,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (param) {
            is AppUpdateInfo -> {
                // Nothing happens unless Play reports an available update that allows the type
                // AppUpdater chose, so an unavailable update or a disallowed type is dropped
                // without any state change.
                if (param.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && param.isUpdateTypeAllowed(updater.updateType)) {
                    val options = AppUpdateOptions.defaultOptions(updater.updateType)
                    val resultHandler = UpdateResultHandler(updater, activity)
                    // Failures of the flow go to MultiCallback together with the updater and
                    // activity, not to this handler.
                    updater.appUpdateManager.startUpdateFlow(param, activity, options)
                        .addOnSuccessListener { resultHandler(it) }
                        .addOnFailureListener(MultiCallback(11, updater, activity))
                }
            }

            is Int -> {
                // Any other result code, or a cancelled flexible flow, leaves the activity open.
                if (param == Activity.RESULT_CANCELED && updater.updateType == AppUpdateType.IMMEDIATE) {
                    activity.finish()
                }
            }
        }
    }
}
