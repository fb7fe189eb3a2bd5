/*
 * Holds process-wide ad settings and builds the ad request URL. getAdRequestURL reads carrier,
 * battery, charging, storage and network values from DeviceInfo and joins them with '@'. It then
 * adds the stored id, time, display size, device id and app version to the query string.
 * saveNoktaId writes the id that later URLs send as userId, so a URL built before any save has an
 * empty userId. application must be assigned and SharedPreferencesStorage initialized before a URL
 * is built, or reading them throws.
 */
package app.ads

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.ads2.AdsLogger
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import org.json.JSONObject
import java.util.Date

internal object AdsConfig {
    var logLevel: LogLevel = LogLevel.NONE
    var debugMode: Boolean = false
    var testMode: Boolean = false
    val testingType: AdTestingType = AdTestingType.NONE
    val platformId: String = "44"
    var isAppInBackground: Boolean = false
    var isAppRequestEvaluatedOnce: Boolean = false
    /**
     * Must be assigned before getAdRequestURL or DeviceInfo.isGMSAvailable runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var appIdentifier: String = ""

    /**
     * Always returns false, so no caller sees ads as disabled.
     */
    fun isAdsDisabled(): Boolean {
        return false
    }

    fun getAdRequestURL(): String {
        val environmentType = listOf(
            Uri.encode(DeviceInfo.getCarrierName(AdsConfig.application)),
            DeviceInfo.getBatteryLevel(AdsConfig.application).toString(),
            (if (DeviceInfo.getDeviceCharging(AdsConfig.application)) "1" else "0"),
            DeviceInfo.getTotalInternalStorage() + ":" + (DeviceInfo.getAvailableInternalStorage()),
            DeviceInfo.getNetworkStatus(AdsConfig.application)
        ).joinToString(separator = "@")

        val url =
            "https://ads.example/appview" +
                    "?&r=${Uri.encode(appIdentifier)}" +
                    "&et=$environmentType" +
                    ("&userId=" + Uri.encode(SharedPreferencesStorage.provider.getInstance()
                .getString("lib.ads.noktaId", "") ?: "")) +
                    "&mt=" + (Date().time) +
                    "&scm=https" +
                    "&ref=direct" +
                    "&l=" + ("&dim=${DeviceInfo.getDisplaySizeInDp(AdsConfig.application)?.first}x${
                DeviceInfo.getDisplaySizeInDp(
                    AdsConfig.application
                )?.second
            }") +
                    ("&d=" + (DeviceInfo.getDeviceId(AdsConfig.application)) + (if (DeviceInfo.isGMSAvailable()) "&jt=google" else "&jt=huawei")) +
                    ("&appVer=" + (platformId + "@5.1.0@" +
                            try {
                                // If the package is not found, the version segment becomes "-1"
                                // and the URL is still built.
                                val packageInfo = application.packageManager.getPackageInfo(
                                    application.packageName, 0
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    Uri.encode(packageInfo.versionName)
                                } else {
                                    Uri.encode(packageInfo.versionName)
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                "-1"
                            }))
        // Uri.encode already escapes '+' in the parts it encodes; this replace turns any literal
        // '+' left in the other parts into %2B, so a server that decodes form-style does not read
        // it as a space.
        return url.replace("+", "%2B")
    }

    /**
     * Only a non-empty noktaId is stored, so a response without one keeps the earlier saved id
     * instead of clearing it.
     */
    fun saveNoktaId(response: JSONObject) {
        val noktaId = response.optString("noktaId")
        if (noktaId.isNotEmpty()) {
            SharedPreferencesStorage.provider.getInstance().save("lib.ads.noktaId", noktaId)
            AdsLogger.printLog("NoktaId is set: $noktaId")
        }
    }
}
