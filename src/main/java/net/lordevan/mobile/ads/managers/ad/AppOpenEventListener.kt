package net.lordevan.mobile.ads.managers.ad

/**
 * Told by AppOpenAdManager when its ad has loaded, failed to load, or finished showing.
 */
interface AppOpenEventListener {
    fun onAdLoaded() {}
    fun onAdFailedToLoad() {}
    fun onShowAdComplete() {}
}
