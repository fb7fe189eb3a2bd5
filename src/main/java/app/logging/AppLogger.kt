package app.logging

import android.util.Log

/**
 * The one crash-reporting logger of the app. Log lines and non-fatal errors go to the platform
 * log.
 */
object AppLogger : CrashlyticsHelper {
    private const val TAG = "AppLogger"

    override fun log(message: String) {
        Log.d(TAG, message)
    }

    override fun logNonFatal(throwable: Throwable, message: String?) {
        if (message != null) {
            Log.w(TAG, message)
        }
        Log.w(TAG, throwable)
    }

    fun logNonFatal(throwable: Throwable) {
        logNonFatal(throwable, null)
    }
}
