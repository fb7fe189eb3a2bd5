/*
 * Wraps the Play Core update manager and publishes update progress as a StateFlow of UpdateState,
 * starting at InitialState. Construction registers an InstallStateListener that writes download
 * progress into stateFlow, and cleanup must be called to unregister it. checkForUpdates picks the
 * update type, then hands the fetched AppUpdateInfo to an UpdateResultHandler that starts the
 * flow. resumeUpdates re-checks a flexible download when the caller resumes.
 */
package app.download.state

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppUpdater(context: Context) : AppUpdateManager2 {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Public and mutable because InstallStateListener and resumeUpdates write to it, while outside
     * readers get the read-only updateState.
     */
    val stateFlow = MutableStateFlow<UpdateState>(InitialState)
    override val updateState = stateFlow.asStateFlow()
    var updateType: Int = AppUpdateType.IMMEDIATE
        private set
    private val installListener = InstallStateListener(this)

    init {
        appUpdateManager.registerListener(installListener)
    }

    override fun checkForUpdates(flexibleVersion: Int?, immediateVersion: Int?, activity: Activity) {
        // Immediate wins when its version exceeds 22109. Otherwise flexible is used if its version
        // exceeds 22109, or nothing is fetched and updateType keeps its last value. Example:
        // (flexibleVersion 22200, immediateVersion null) gives FLEXIBLE, (22200, 22150) gives
        // IMMEDIATE, and (22109, null) returns.
        if (immediateVersion != null && immediateVersion > 22109) {
            updateType = AppUpdateType.IMMEDIATE
        } else if (flexibleVersion == null || 22109 >= flexibleVersion) {
            return
        } else {
            updateType = AppUpdateType.FLEXIBLE
        }

        val resultHandler = UpdateResultHandler(this, activity)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { resultHandler(it) }
    }

    override fun cleanup() {
        appUpdateManager.unregisterListener(installListener)
    }

    override fun resumeUpdates() {
        // Only flexible updates are polled here, and a finished download is reported as
        // DownloadedState.
        if (updateType != AppUpdateType.FLEXIBLE) return
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener {
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    stateFlow.value = DownloadedState
                }
            }
    }
}
