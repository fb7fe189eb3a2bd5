/*
 * Reads device and system state and returns it as short strings and numbers for building ad
 * requests. Each reader queries its system service or API again on every call and keeps no state
 * between calls. Most readers fall back to a fixed value instead of throwing when the service,
 * data or permission is missing: "", -1f, false, "0", "?" or "-". isGMSAvailable reads
 * AdsConfig.application, so that must be set first.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.json.JSONObject

internal object DeviceInfo {

    @SuppressLint("MissingPermission")
    fun getCarrierName(context: Context): String {
        val carrierNameUnProcessed =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
        // Turkish character mapping
        val turkishToReplace: MutableMap<Char?, Char?> = HashMap()
        turkishToReplace['ö'] = 'o' // Latin small letter o with diaeresis
        turkishToReplace['ü'] = 'u' // Latin small letter u with diaeresis
        turkishToReplace['ğ'] = 'g' // Latin small letter g with breve
        turkishToReplace['ş'] = 's' // Latin small letter s with cedilla
        turkishToReplace['ı'] = 'i' // Latin small letter dotless i
        turkishToReplace['ç'] = 'c' // Latin small letter c with cedilla
        turkishToReplace['Ö'] = 'O' // Latin capital letter O with diaeresis
        turkishToReplace['Ü'] = 'U' // Latin capital letter U with diaeresis
        turkishToReplace['Ğ'] = 'G' // Latin capital letter G with breve
        turkishToReplace['Ş'] = 'S' // Latin capital letter S with cedilla
        turkishToReplace['İ'] = 'I' // Latin capital letter I with dot above
        turkishToReplace['Ç'] = 'C' // Latin capital letter C with cedilla

        val spacelessName = carrierNameUnProcessed?.replace(" ", "") ?: ""

        val normalizedString: StringBuilder = StringBuilder()
        for (i in 0..<spacelessName.length) {
            val currentChar = spacelessName[i]
            if (turkishToReplace.containsKey(currentChar)) {
                normalizedString.append(turkishToReplace[currentChar])
            } else {
                normalizedString.append(currentChar)
            }
        }

        // Mapping comes before lowercasing so that 'İ' is already 'I'. A root-locale lowercase
        // would otherwise turn 'İ' into 'i' plus a combining dot.
        return normalizedString.toString().lowercase()
    }

    fun getBatteryLevel(context: Context): Float {
        // A null receiver only returns the current sticky battery intent; nothing stays
        // registered.
        val batteryStatus: Intent? = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Example: level 57 and scale 100 give 5700f / 100 = 57.0. A null intent makes level null,
        // so the result falls back to -1f.
        return level?.times(100)?.toFloat()?.div(scale ?: -1) ?: -1f
    }

    fun getDeviceCharging(context: Context): Boolean {
        val batteryStatus: Intent? = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // A missing intent or extra gives -1, which matches neither status, so the method reports
        // not charging.
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            ?: @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") -1
        // A full battery counts as charging, so a device sitting at 100% on the charger reports
        // true.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    fun getTotalInternalStorage(): String {
        try {
            val path = Environment.getDataDirectory()
            val statFs = StatFs(path.path)
            val blockSize = statFs.blockSizeLong
            val totalBlocks = statFs.blockCountLong
            // Integer division rounds down to whole MB. Example: 15,000,000 blocks × 4096 bytes =
            // 61,440,000,000 bytes, / 1,048,576 = 58593. Any exception returns "0".
            return (totalBlocks * blockSize / (1024 * 1024)).toString()
        } catch (e: Exception) {
            return "0"
        }
    }

    fun getAvailableInternalStorage(): String {
        try {
            val path = Environment.getDataDirectory()
            val statFs = StatFs(path.path)
            val blockSize = statFs.blockSizeLong
            val availableBlocks = statFs.availableBlocksLong
            // Uses available blocks, the space this app can use, with the same MB rounding and "0"
            // fallback as the total.
            return (availableBlocks * blockSize / (1024 * 1024)).toString()
        } catch (e: Exception) {
            return "0"
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // Returns "" when ANDROID_ID is null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics? {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

        // A display context gives metrics for the default display itself rather than for the
        // configuration of the passed context.
        val displayContext: Context = context.createDisplayContext(display)
        return displayContext.resources.displayMetrics
    }

    fun getDisplaySizeInDp(context: Context): Pair<Int, Int>? {
        val displayMetrics = getDisplayMetrics(context) ?: return null

        // Get screen density scale factor
        val dpi = displayMetrics.density

        // Convert screen size from pixels to dp
        val screenWidthInDp = (displayMetrics.widthPixels / dpi + 0.5f).toInt()
        val screenHeightInDp = (displayMetrics.heightPixels / dpi + 0.5f).toInt()

        return Pair(screenWidthInDp, screenHeightInDp)
    }

    fun isGMSAvailable(): Boolean {
        // Only SUCCESS counts as available; a service that is present but outdated, disabled or
        // updating returns false.
        val availability = GoogleApiAvailability.getInstance()
        return availability.isGooglePlayServicesAvailable(AdsConfig.application) ==
                ConnectionResult.SUCCESS
    }

    /**
     * Codes: "?" means no ConnectivityManager or unknown, "-" means no active network or no
     * capabilities, "W" means Wi-Fi, and "2" to "5" are cellular generations. Wi-Fi is checked
     * first, so a network with both transports reports "W".
     */
    fun getNetworkStatus(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "?"

        val network = cm.activeNetwork ?: return "-"
        val caps = cm.getNetworkCapabilities(network) ?: return "-"

        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "W"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // Reading dataNetworkType can throw SecurityException without phone-state
                // permission; that case and an unmapped type both give "?".
                try {
                    when (tm?.dataNetworkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT -> "2"

                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> "3"

                        TelephonyManager.NETWORK_TYPE_LTE -> "4"
                        TelephonyManager.NETWORK_TYPE_NR -> "5"
                        else -> "?"
                    }
                } catch (_: SecurityException) {
                    "?"
                }
            }

            else -> "?"
        }
    }

    /**
     * Returns an empty list when the key is missing or not an array. Otherwise each element goes
     * through optString, keeping order and length. As a member extension it can only be called
     * inside DeviceInfo's scope.
     */
    fun JSONObject.optStringList(key: String): List<String> =
        optJSONArray(key)
            ?.let { arr -> List(arr.length()) { arr.optString(it) } }
            ?: emptyList()
}
