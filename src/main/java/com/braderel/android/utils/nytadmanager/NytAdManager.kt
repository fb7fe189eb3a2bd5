package com.braderel.android.utils.nytadmanager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.InterstitialAd2
import app.premium.state.PremiumStateManager
import app.session.PreferenceManager
import com.braderel.domain.model.AdInfo

/**
 * Places the app's ads. The ad SDKs here are stand-ins that fill no ad, so a banner container
 * stays empty and no interstitial is ever loaded.
 */
class NytAdManager(
    private val context: Context,
    val preferences: PreferenceManager,
    private val premiumStateManager: PremiumStateManager
) {

    /**
     * The last interstitial that finished loading (set by NytAdManagerCallback).
     */
    var interstitialAd: InterstitialAd2? = null

    /**
     * The interstitial on screen; cleared when the screen showing it closes.
     */
    var currentAd: InterstitialAd2? = null

    var activeAd: InterstitialAd2?
        get() = currentAd
        set(value) {
            currentAd = value
        }

    /**
     * Loads the banner that adInfo describes into viewGroup. No ad network fills it here, so the
     * container is left empty.
     */
    fun loadBanner(viewGroup: ViewGroup, adInfo: AdInfo) {
        viewGroup.removeAllViews()
    }

    /**
     * Shows the loaded interstitial over activity on the way out of the screen that asks. No ad
     * network fills one here, so the screen is left at once: its navigation goes up, or the
     * activity closes when it has nothing to go up to.
     */
    fun showInterstitial(activity: Activity) {
        if (interstitialAd != null) return
        val navHost = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is androidx.navigation.fragment.NavHostFragment } as androidx.navigation.fragment.NavHostFragment?
        if (navHost == null || !navHost.navController.navigateUp()) activity.finish()
    }
}
