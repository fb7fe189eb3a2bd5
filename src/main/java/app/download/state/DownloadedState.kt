/*
 * Singleton update state published by InstallStateListener and AppUpdater.resumeUpdates once the
 * download has finished.
 */
package app.download.state

data object DownloadedState : UpdateState() {
    override fun toString(): String = "Downloaded"
}
