/*
 * Each load call reloads every unit. A show either hands the callback to the ready manager or runs
 * it directly, so the callback is never dropped.
 */
package net.lordevan.mobile.ads.managers

import android.app.Activity
import app.ads.config.SessionAdConfig
import app.ads2.AdsLogger
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

/**
 * Holds one interstitial manager per ad unit of the zone, loads them all and shows the first
 * ready one in the zone's ad unit order.
 */
class InterstitialManager(
    private val interstitialModel: SessionAdConfig,
    private val statusListener: AdStatusListener?
) {

    private val managers = ArrayList<EmpowerInterstitialManager>()

    fun loadInterstitials() {
        // Managers are built only on the first call and reused afterwards, so later changes to
        // adUnits are not applied.
        if (managers.isEmpty()) {
            interstitialModel.adUnits.forEach {
                managers.add(EmpowerInterstitialManager(interstitialModel, it, statusListener))
            }
        }
        AdsLogger.printLog("InterstitialManager: Loading ${managers.size} interstitials for zone ${interstitialModel.zoneId}")
        managers.forEach { it.loadInterstitial() }
    }

    fun showInterstitial(activity: Activity, callback: (() -> Unit)?) {
        val manager = managers.firstOrNull { it.getStatus() == AdStatus.READY }
        if (manager != null) {
            manager.show(activity, callback)
        } else {
            AdsLogger.printLog("InterstitialManager: No ready interstitial for zone ${interstitialModel.zoneId}")
            // With no unit READY, for example three units all FAILED, the callback runs at once so
            // the caller's flow continues.
            callback?.invoke()
        }
    }
}
