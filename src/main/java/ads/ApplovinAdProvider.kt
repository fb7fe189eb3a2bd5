/*
 * Places AppLovin MAX banner views into a given container and loads and shows MAX interstitials
 * for the AdDisplayer contract. initialize has to run first. It builds the SDK configuration,
 * tries the Amazon key and MRAID registration, and then starts the SDK with the caller's
 * completion callback. loadInterstitial attaches a load listener and starts loading.
 * showInterstitial later accepts only an ApplovinInterstitial, swaps in an event listener and
 * shows the ad if it is ready. Failures go back through the given callbacks, or as a hidden
 * container for sticky banners.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.callbacks3.MultiCallback
import app.ui2.toPx
import app.ui2.hide
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.NytAdConfig
import com.braderel.domain.model.response.StickyAd
import functional.Thunk1

class ApplovinAdProvider(
    private val context: Context,
    private val adConfig: NytAdConfig
) : AdDisplayer {
    /**
     * Builds a fixed-size, centred MaxAdView from adInfo and adds it to adContainer; without an
     * AppLovin id nothing is added and the container is left as it is.
     */
    override fun createBannerView(adContainer: ViewGroup, adInfo: AdInfo) {
        val applovinIdAndroid = adInfo.applovinIdAndroid ?: return
        val params = FrameLayout.LayoutParams(
            adInfo.width.toPx.toInt(),
            adInfo.height.toPx.toInt()
        )
        // Each offset side becomes the matching margin, converted through toPx like the size.
        params.marginStart = adInfo.offset.left.toPx.toInt()
        params.marginEnd = adInfo.offset.right.toPx.toInt()
        params.bottomMargin = adInfo.offset.bottom.toPx.toInt()
        params.topMargin = adInfo.offset.top.toPx.toInt()
        params.gravity = Gravity.CENTER
        MaxAdView(applovinIdAndroid, context).apply {
            layoutParams = params
            adContainer.addView(this)
        }
        if (AppLovinSdkUtils.isTablet(context)) {
            val dtbSize = MaxAdFormat.LEADER.size
            DTBAdSize(dtbSize.width, dtbSize.height, adInfo.amazonIdAndroidTablet)
        } else {
            val dtbSize = MaxAdFormat.BANNER.size
            DTBAdSize(dtbSize.width, dtbSize.height, adInfo.amazonIdAndroid)
        }
    }

    override fun createStickyBannerView(
        fragment: Fragment,
        adContainer: ViewGroup,
        adInfo: StickyAd,
        onAdLoaded: (() -> Unit)?,
        onAdFailedToLoad: (() -> Unit)?
    ) {
        // Without an AppLovin id the container is hidden rather than left as an empty slot.
        if (adInfo.applovinIdAndroid == null) {
            adContainer.hide()
            return
        }
        // A missing width or height falls back to WRAP_CONTENT, so a null height gives -2 and the
        // view takes the height of its content.
        val params = FrameLayout.LayoutParams(
            adInfo.width?.toPx?.toInt() ?: FrameLayout.LayoutParams.WRAP_CONTENT,
            adInfo.height?.toPx?.toInt() ?: FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        MaxAdView(adInfo.applovinIdAndroid, context).apply {
            layoutParams = params
            // Load results reach the caller only through BannerAdListener, which gets the
            // container and both optional callbacks.
            setListener(BannerAdListener(adContainer, onAdLoaded, onAdFailedToLoad))
            adContainer.addView(this)
        }
        if (AppLovinSdkUtils.isTablet(context)) {
            val dtbSize = MaxAdFormat.LEADER.size
            DTBAdSize(dtbSize.width, dtbSize.height, adInfo.amazonIdAndroidTablet)
        } else {
            val dtbSize = MaxAdFormat.BANNER.size
            DTBAdSize(dtbSize.width, dtbSize.height, adInfo.amazonIdAndroid)
        }
    }

    override fun initialize(onCompleted: (Any?) -> Any?) {
        // The outer try turns an exception during setup or SDK start into onCompleted(false), so a
        // failed start still reports back.
        try {
            val applovinSdk = AppLovinSdk.getInstance(context)
            val applovinId =
                "YOUR_APPLOVIN_SDK_KEY"
            val amazonApplicationKey =
                "YOUR_AMAZON_APP_ID"
            val initConfig = AppLovinSdkInitializationConfiguration
                .builder(applovinId, context)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build()
            // Amazon registration has its own try, so a failure there is only logged and AppLovin
            // initialisation goes on.
            try {
                AdRegistration.getInstance(amazonApplicationKey, context)
                AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            } catch (e: Exception) {
                Log.e("AppLovin", "Amazon registration failed", e)
            }
            // Completion is reported through MultiCallback, which gets the SDK instance along with
            // onCompleted.
            applovinSdk.initialize(
                initConfig,
                MultiCallback(16, applovinSdk, onCompleted)
            )
        } catch (e: Exception) {
            Log.e("AppLovin", "Initialize failed", e)
            onCompleted(false)
        }
    }

    override fun loadInterstitial(onAdLoaded: (Any?) -> Any?, onAdFailedToLoad: (Any?) -> Any?) {
        val applovinAdUnitId = adConfig.interstitialApplovin
        val interstitialAd = MaxInterstitialAd(applovinAdUnitId, context)
        val amazonSlotId = adConfig.interstitialAmazon
        // The listener is set before loadAd so load events reach it, and it also gets the ad
        // instance itself.
        interstitialAd.setListener(
            InterstitialAdLoadListener(
                { onAdLoaded(it) },
                interstitialAd,
                { onAdFailedToLoad(it) }
            )
        )
        interstitialAd.loadAd()
    }

    override fun showInterstitial(
        interstitialAd: InterstitialAd2,
        activity: Activity,
        onAdDisplayed: () -> Unit,
        onAdDismissed: () -> Unit,
        onAdFailedToShow: (Any?) -> Any?
    ) {
        // Only an ApplovinInterstitial can be shown here; any other InterstitialAd2 is refused
        // with "Wrong ad type".
        if (interstitialAd is ApplovinInterstitial) {
            // This listener replaces the load listener from loadInterstitial, so display, dismiss
            // and show-failure events go to the callbacks given here.
            interstitialAd.ad.setListener(
                InterstitialAdEventListener(
                    onAdDisplayed,
                    onAdDismissed,
                    onAdFailedToShow
                )
            )
            // An ad that is not ready is not shown, and the caller gets "Ad not ready" instead.
            if (interstitialAd.ad.isReady) {
                interstitialAd.ad.showAd(activity)
            } else {
                onAdFailedToShow("Ad not ready")
            }
        } else {
            onAdFailedToShow("Wrong ad type")
        }
    }
}
