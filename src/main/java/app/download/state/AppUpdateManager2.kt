package app.download.state

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/**
 * Checks the store for app updates and reports their progress.
 */
interface AppUpdateManager2 {
    val updateState: StateFlow<UpdateState>

    fun checkForUpdates(flexibleVersion: Int?, immediateVersion: Int?, activity: Activity)

    fun cleanup()

    fun resumeUpdates()
}
