/*
 * Gathers device facts as companion members callable without an instance: Play services status,
 * device name, display metrics, battery, network class, carrier and storage. Most members read
 * system services through EMAManager.instance.application, so that application must be available
 * when they are called. getCurrentActivity reads EMASettings.instance instead. Nothing is cached,
 * and each getter queries the system again on every access; carrierName passes its raw value
 * through the private slugifyTurkish. Battery and storage getters fall back to fixed values (50.0
 * or "0") instead of signalling missing data.
 */
package net.lordevan.mobile.ads.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import net.lordevan.mobile.ads.managers.EMAManager

class HelperUtil {

    companion object {
        /**
         * Returns whatever activity EMASettings.instance currently holds, which may be null.
         */
        fun getCurrentActivity(): Activity? {
            return EMASettings.instance.activity
        }

        /**
         * True only when Play services reports ConnectionResult.SUCCESS; any other status, such as
         * missing or needing an update, gives false.
         */
        fun isGMSAvailable(context: Context): Boolean {
            return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                    == ConnectionResult.SUCCESS)
        }

        fun getDeviceInfo(): String {
            // Spaces are stripped after joining, so manufacturer "Acme" with model "X 10" gives
            // "Acme_X10".
            return (Build.MANUFACTURER + "_" + Build.MODEL).replace(" ", "")
        }

        /**
         * Fills a fresh DisplayMetrics from the default display obtained through the application's
         * window service, so sizes are in raw pixels for that display.
         */
        fun getDeviceDisplayMetrics(): DisplayMetrics {
            val wm: WindowManager = EMAManager.instance.application
                .getSystemService(Context.WINDOW_SERVICE)
                    as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            val width = metrics.widthPixels
            return metrics
        }

        /**
         * Reads the sticky ACTION_BATTERY_CHANGED broadcast: registerReceiver with a null receiver
         * registers nothing and just returns the last such intent, or null.
         */
        val deviceCharging: Boolean
            get() {
                val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryStatus: Intent? = EMAManager.instance.application
                    .registerReceiver(null, ifilter)
                if (batteryStatus != null) {
                    val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    // Only USB and AC count as charging; any other plug value, including wireless
                    // or the -1 default for a missing extra, gives false.
                    return (status == BatteryManager.BATTERY_PLUGGED_USB
                            || status == BatteryManager.BATTERY_PLUGGED_AC)
                }
                return false
            }

        val batteryLevel: kotlin.Float
            get() {
                val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryStatus: Intent? = EMAManager.instance.application
                    .registerReceiver(null, ifilter)
                if (batteryStatus != null) {
                    val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // 50.0 is returned whenever the level or scale extra is missing or the sticky
                    // intent is null.
                    if (level == -1 || scale == -1) {
                        return 50.0f
                    }
                    // Gives a percentage, e.g. level 3 with scale 4 gives 75.0.
                    return level.toFloat() / scale.toFloat() * 100.0f
                }
                return 50.0f
            }

        /**
         * Returns a one-character class: "-" when offline, "W" for Wi-Fi, "2"/"3"/"4" for mobile
         * generations by subtype, and "?" for any other mobile subtype or any other connection
         * type.
         */
        val networkClass: String?
            get() {
                val cm: ConnectivityManager = EMAManager.instance.application
                    .getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val info: NetworkInfo? = cm.activeNetworkInfo
                if (info == null || !info.isConnected()) {
                    return "-" //not connected
                }
                if (info.type == ConnectivityManager.TYPE_WIFI) {
                    return "W"
                }
                if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    // 2G subtypes map to "2" and 3G subtypes map to "3".
                    val networkTypes = arrayOf(
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN
                    )
                    val networkTypes3g = arrayOf(
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP
                    )
                    // Subtypes are matched against the 2G list first, then the 3G list; LTE is
                    // checked by itself, so any subtype outside these falls through to "?".
                    if (networkTypes.contains(info.subtype)) {
                        return "2"
                    } else if (networkTypes3g.contains(info.subtype)) {
                        return "3"
                    } else if (info.subtype == TelephonyManager.NETWORK_TYPE_LTE) {
                        return "4"
                    } else {
                        return "?" //couldn't figure out network type
                    }
                }
                return "?" //couldn't figure out network type
            }

        val carrierName: String?
            get() {
                val tm: TelephonyManager =
                    EMAManager.instance.application.getSystemService(Context.TELEPHONY_SERVICE)
                            as TelephonyManager
                //networkOperatorName uses the network name (Cingular, TMB etc)
                val carrierName: String = tm.networkOperatorName
                // Spaces are removed and Turkish letters folded before lowercasing, so an operator
                // name "Öz Şebeke" comes back as "ozsebeke"; an empty name gives an empty string.
                return slugifyTurkish(carrierName)
            }

        //calculated in MB
        val availableInternalStorage: String?
            get() {
                // Uses the data partition that holds app-private storage; below API 18
                // (JELLY_BEAN_MR2) both counts stay 0, so the result is "0".
                val path: File = Environment.getDataDirectory()
                val stat: StatFs = StatFs(path.getPath())
                var blockSize: Long = 0
                var availableBlocks: Long = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    availableBlocks = stat.getAvailableBlocksLong()
                    blockSize = stat.getBlockSizeLong()
                }
                // Integer division floors to whole MB: 1,000,000 blocks of 4096 bytes is
                // 4,096,000,000 bytes, which gives "3906".
                val freeMemory = availableBlocks * blockSize / (1024 * 1024)
                return freeMemory.toString()
            }

        //calculated in MB
        val totalInternalStorage: String?
            get() {
                val path: File = Environment.getDataDirectory()
                val stat: StatFs = StatFs(path.getPath())
                var blockSize: Long = 0
                var totalBlocks: Long = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    blockSize = stat.getBlockSizeLong()
                    totalBlocks = stat.getBlockCountLong()
                }
                // Same floor to whole MB as the available-space getter, but over every block on
                // the partition.
                val totalMemory = totalBlocks * blockSize / (1024 * 1024)
                return totalMemory.toString()
            }

        //calculated in MB
        val availableExternalStorage: String?
            get() {
                // Reads Environment.getExternalStorageDirectory().
                val path: File = Environment.getExternalStorageDirectory()
                // StatFs is built on the shared external storage root; below API 18 the counts
                // stay 0 and "0" is returned.
                val stat: StatFs = StatFs(path.getPath())
                var blockSize: Long = 0
                var availableBlocks: Long = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    availableBlocks = stat.getFreeBlocksLong()
                    blockSize = stat.getBlockSizeLong()
                }
                val freeMemory = availableBlocks * blockSize / (1024 * 1024)
                return freeMemory.toString()
            }

        //calculated in MB
        val totalExternalStorage: String?
            get() {
                // Reads Environment.getExternalStorageDirectory().
                val path: File = Environment.getExternalStorageDirectory()
                val stat: StatFs = StatFs(path.getPath())
                var blockSize: Long = 0
                var totalBlocks: Long = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    blockSize = stat.getBlockSizeLong()
                    totalBlocks = stat.getBlockCountLong()
                }
                val totalMemory = totalBlocks * blockSize / (1024 * 1024)
                return totalMemory.toString()
            }

        private fun slugifyTurkish(text: kotlin.String): kotlin.String {
            return text.replace(" ", "")
                .replace("ö", "o")
                .replace("ü", "u")
                .replace("Ö", "O")
                .replace("Ü", "U")
                .replace("ğ", "g")
                .replace("Ğ", "G")
                .replace("ş", "s")
                .replace("Ş", "S")
                .replace("İ", "I")
                .replace("ı", "i")
                .replace("ç", "c")
                .replace("Ç", "C")
                .lowercase()
        }
    }
}
