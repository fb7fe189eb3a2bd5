/*
 * Filters library messages by the configured level and writes them to Android's debug log under
 * one tag. NONE silences everything, ALL passes every level, and any other setting passes only
 * messages of exactly that level.
 */
package net.lordevan.mobile.ads.managers

import android.util.Log
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.miscellaneous.LogLevel

class DebugManager private constructor() {

    companion object {
        internal fun printLog(log: String, logType: LogLevel = LogLevel.DEFAULT) {
            if (EMASettings.instance.logLevel == LogLevel.NONE) {
                return
            }
            if (EMASettings.instance.logLevel != LogLevel.ALL) {
                if (EMASettings.instance.logLevel != logType) {
                    return
                }
            }
            // Errors and warnings get a symbol prefix, but every level is written with Log.d.
            when (logType) {
                LogLevel.ERROR -> {
                    Log.d("[LibAds]", "❗ " + log)
                }
                LogLevel.WARNING -> {
                    Log.d("[LibAds]", "⚠️ " + log)
                }
                else -> {
                    Log.d("[LibAds]", log)
                }
            }
        }
    }

}
