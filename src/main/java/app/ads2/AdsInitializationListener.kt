/*
 * Handles the end of Google Mobile Ads SDK initialization by setting EMAManager's flag, muting ad
 * audio and starting a readiness check.
 */
package app.ads2

import app.ads2.AdsLogger.printLog
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import net.lordevan.mobile.ads.managers.EMAManager

internal class AdsInitializationListener: OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {

        // Set initialization completed
        EMAManager.googleInitialized.set(true)
        MobileAds.setAppVolume(0.0F)
        MobileAds.setAppMuted(true)

        printLog("EMAManager: Google Mobile Ads SDK initialized")

        // Called last so that the check already sees the initialized flag set.
        EMAManager.checkAndControlAdsReady()
    }
}
