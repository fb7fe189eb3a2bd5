/*
 * Reports an invalid deep link twice: as a logcat warning and as a non-fatal exception sent to the
 * app logger.
 */
package app.support

import android.util.Log
import app.logging.AppLogger

object DeepLinkLogger {
    fun logInvalidDeepLink(deepLink: String) {
        Log.w("DEEPLINK", "Invalid deeplink: $deepLink")
        AppLogger.logNonFatal(IllegalArgumentException("Invalid DeepLink: $deepLink"))
    }
}
