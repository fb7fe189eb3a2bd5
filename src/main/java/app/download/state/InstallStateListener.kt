/*
 * Translates Play install status callbacks into UpdateState values on the owning AppUpdater's
 * stateFlow, and every other status leaves the state unchanged.
 */
package app.download.state

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InstallStateListener(private val updater: AppUpdater) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val totalBytes = state.totalBytesToDownload()
                // The percentage uses Long math and then truncates, so 512 of 2048 bytes gives 25.
                // A total of 0 reports 0 instead of dividing by zero.
                val progress = if (totalBytes > 0L) ((state.bytesDownloaded() * 100) / totalBytes).toInt() else 0
                updater.stateFlow.value = Downloading(progress)
            }

            InstallStatus.DOWNLOADED ->
                updater.stateFlow.value = DownloadedState

            InstallStatus.FAILED ->
                updater.stateFlow.value = ErrorState("Update failed: ${state.installErrorCode()}")
        }
    }
}
