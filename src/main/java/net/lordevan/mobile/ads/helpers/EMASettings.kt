/*
 * Holds process-wide ad settings in one eagerly created singleton and builds the query fragment
 * sent with ad requests. getAdRequestParams combines these fields with device data from
 * HelperUtil, the Android ID, the package version and the noktaId that setNoktaId saved from an
 * earlier response. The activity field is used for the Android ID and package lookups, so
 * setInitialActivity must receive a running activity before parameters are built.
 */
package net.lordevan.mobile.ads.helpers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import net.lordevan.mobile.ads.managers.AdLocalDataManager
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import org.json.JSONObject
import java.util.Date

class EMASettings private constructor() {

    // initial activity
    var activity : Activity = Activity()

    var appIdentifier: String = ""

    var isUserLoggedInWithFB = false

    var isAdsDisabled = false

    var isAdsNonPersonalized = false

    var isAppInBackground = false

    var isDebugging = true

    var testingType: AdTestingType = AdTestingType.NONE

    var testMode = false

    var testDevices: ArrayList<String> = ArrayList()

    var adAppVersion = "1"

    var logLevel: LogLevel = LogLevel.NONE

    var isUserComingFromBackground = false

    private val noktaIdKey = "lib.ads.noktaId"

    // region Singleton
    companion object {
        @JvmStatic
        val instance: EMASettings = EMASettings()
    }
    //endregion

    private var libraryVersion = "4.9.12"

    fun convertPxtoDip(pixel: Int) : Int {

        val resources = EMAManager.instance.application.resources
        // The value is divided by screen density, and 0.5 is added so that toInt truncation rounds
        // to the nearest whole number. For example, 1080 px at density 2.75 gives 392.7 + 0.5 =
        // 393.2, so the result is 393.
        return (pixel / resources.displayMetrics.density + 0.5f).toInt()
    }

    fun setInitialActivity(activity: Activity) {

        this.activity = activity
    }

    fun getDeviceId(context: Context) : String {

        return  Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceInfoString() : String {

        // The fields are joined with '@' in a fixed order: URL-encoded carrier, battery level, 1
        // or 0 for charging, total:available storage, then network class.
        val deviceInfoList = ArrayList<String?>()
        deviceInfoList.add(Uri.encode(HelperUtil.carrierName))
        deviceInfoList.add(HelperUtil.batteryLevel.toString())
        if (HelperUtil.deviceCharging) {
            deviceInfoList.add("1")
        }
        else {
            deviceInfoList.add("0")
        }
        deviceInfoList.add(HelperUtil.totalInternalStorage + ":" + HelperUtil.availableInternalStorage)
        deviceInfoList.add(HelperUtil.networkClass)

        return deviceInfoList.joinToString("@")
    }

    //region APP PARAMS
    internal fun getAdRequestParams() : String {

        // Every parameter starts with '&', so the result is meant to be appended after existing
        // query parameters.
        var adRequestParams = ""

        // fb_user
        adRequestParams += if (isUserLoggedInWithFB) "&w=1" else "&w=0"

        val deviceInfo = HelperUtil.getDeviceDisplayMetrics()

        adRequestParams += "&r=${Uri.encode(appIdentifier)}"
        adRequestParams += "&et=${getDeviceInfoString()}"
        adRequestParams += "&userId=${Uri.encode(getNoktaId())}"

        // time
        adRequestParams += "&mt=" + Date().time

        // scm - scheme
        adRequestParams += "&scm=https"

        adRequestParams += "&ref=direct"

        adRequestParams += "&l="

        // device resolution
        adRequestParams += "&dim=" + convertPxtoDip(deviceInfo.widthPixels) + "x" + convertPxtoDip(deviceInfo.heightPixels)

        // This is read through the stored activity, unlike getDeviceId, which uses the caller's
        // context.
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)

        // device id
        adRequestParams += "&d=$androidId"

        // Any device where HelperUtil reports no GMS is labelled huawei.
        adRequestParams += if (HelperUtil.isGMSAvailable(instance.activity)) {
            "&jt=google"
        }
        else {
            "&jt=huawei"
        }

        // If the package lookup throws, only the app version part becomes -1, and the ad app and
        // library versions are still sent.
        adRequestParams += try {

            val packageName = activity.packageName
            val packageInfo = activity.packageManager.getPackageInfo(packageName, 0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                "&appVer=${adAppVersion}@${libraryVersion}@${Uri.encode(packageInfo.versionName)}"
            }
            else {
                "&appVer=${adAppVersion}@${libraryVersion}@${Uri.encode(packageInfo.versionName)}"
            }
        }
        catch (e: Exception) {
            "&appVer=${adAppVersion}@${libraryVersion}@-1"
        }

        return adRequestParams
    }
    //endregion

    //NoktaID
    //region NoktaId
    internal fun setNoktaId(response: JSONObject) {

        // An id already stored is never replaced. optString yields an empty string when the
        // response lacks noktaId, so nothing is saved in that case, and a null
        // sharedPreferencesStorage also skips the save.
        if (getNoktaId() == "") {
            val noktaId = response.optString("noktaId")
            if (noktaId != "") {
                AdLocalDataManager.instance.sharedPreferencesStorage?.save(noktaIdKey, noktaId)
                DebugManager.printLog("NoktaId is set")
            }
        }
    }

    internal fun getNoktaId(): String {

        // The result is an empty string both when storage is unavailable and when no id was saved,
        // so callers cannot tell the two apart.
        val storedId = AdLocalDataManager.instance.sharedPreferencesStorage?.getString(noktaIdKey, "")

        return if (storedId != "" && storedId != null) {
            storedId
        } else {
            ""
        }
    }
    //endregion
}
