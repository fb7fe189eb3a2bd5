/*
 * Writes library messages to logcat at debug level under one tag, with an optional source label
 * and a severity marker.
 */
package app.ads2

import android.util.Log
import app.ads.AdsConfig
import net.lordevan.mobile.ads.miscellaneous.LogLevel

object AdsLogger {

    fun printLog(message: String, logLevel: LogLevel = LogLevel.DEFAULT, source: String? = null) {

        // Only NONE turns output off; other configured levels do not filter messages by severity.
        if (AdsConfig.logLevel == LogLevel.NONE) {
            return
        }

        val from = if (source == null) "" else "[$source] "
        val prefix = when (logLevel) {
            LogLevel.DEFAULT -> ""
            LogLevel.WARN -> "\u26a0\ufe0f "
            LogLevel.ERROR -> "\u2757 "
            else -> ""
        }

        // Mark all logs as "LibAds" debug
        Log.d(
            "[LibAds]", from
                    + prefix
                    + message
        )
    }

}
