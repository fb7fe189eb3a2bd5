/*
 * Places Google Ad Manager banners into a given container and loads and shows Ad Manager
 * interstitials for the AdDisplayer contract. initialize starts MobileAds and reports through
 * GoogleInitListener. loadInterstitial hands results to GoogleInterstitialLoadCallback, which
 * wraps a loaded ad as a GoogleInterstitial. showInterstitial accepts only that type. Sticky
 * banners show or hide their container through GoogleBannerListener.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui2.toPx
import app.ui2.hide
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.NytAdConfig
import com.braderel.domain.model.response.StickyAd
import functional.Thunk1

class GoogleAdProvider(
    private val context: Context,
    private val adConfig: NytAdConfig
) : AdDisplayer {
    /**
     * Without a Google id nothing is added. The view's layout size and margins come from adInfo
     * through toPx, while the requested ad size uses the raw width and height.
     */
    override fun createBannerView(adContainer: ViewGroup, adInfo: AdInfo) {
        val googleId = adInfo.googleId ?: return
        val width = adInfo.width.toPx.toInt()
        val height = adInfo.height.toPx.toInt()
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.marginStart = adInfo.offset.left.toPx.toInt()
        layoutParams.marginEnd = adInfo.offset.right.toPx.toInt()
        layoutParams.bottomMargin = adInfo.offset.bottom.toPx.toInt()
        layoutParams.topMargin = adInfo.offset.top.toPx.toInt()
        layoutParams.gravity = Gravity.CENTER
        AdManagerAdView(context).apply {
            // The adInfo size is offered first, with the standard 320x50 BANNER as a second
            // accepted size.
            setAdSizes(AdSize(adInfo.width, adInfo.height), AdSize.BANNER)
            adUnitId = googleId
            setLayoutParams(layoutParams)
            adContainer.addView(this)
            // The ad unit id is already set here, which the view needs before loadAd.
            loadAd(
                AdManagerAdRequest.Builder()
                    .build()
            )
        }
    }

    override fun createStickyBannerView(
        fragment: Fragment,
        adContainer: ViewGroup,
        adInfo: StickyAd,
        onAdLoaded: (() -> Unit)?,
        onAdFailedToLoad: (() -> Unit)?
    ) {
        // A missing Google id hides the container instead of leaving an empty slot.
        if (adInfo.googleIdAndroid == null) {
            adContainer.hide()
            return
        }
        // Null sizes fall back to WRAP_CONTENT (-2), while the ad itself is requested at BANNER
        // size whatever adInfo says.
        val width = adInfo.width?.toPx?.toInt() ?: LinearLayout.LayoutParams.WRAP_CONTENT
        val height = adInfo.height?.toPx?.toInt() ?: LinearLayout.LayoutParams.WRAP_CONTENT
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.gravity = Gravity.BOTTOM
        AdManagerAdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = adInfo.googleIdAndroid!!
            setLayoutParams(layoutParams)
            // GoogleBannerListener shows or hides the container once the load succeeds or fails.
            setAdListener(GoogleBannerListener(adContainer, onAdLoaded, onAdFailedToLoad))
            adContainer.addView(this)
            loadAd(
                AdManagerAdRequest.Builder()
                    .build()
            )
        }
    }

    /**
     * An exception while starting MobileAds is reported as onCompleted(false); otherwise
     * GoogleInitListener reports true once startup completes.
     */
    override fun initialize(onCompleted: (Any?) -> Any?) {
        try {
            MobileAds.initialize(
                context,
                GoogleInitListener(onCompleted)
            )
        } catch (e: Exception) {
            onCompleted(false)
        }
    }

    override fun loadInterstitial(onAdLoaded: (Any?) -> Any?, onAdFailedToLoad: (Any?) -> Any?) {
        val request =
            AdManagerAdRequest.Builder().build()
        // The callback takes the failure handler first, the reverse of this method's parameter
        // order.
        AdManagerInterstitialAd.load(
            context,
            adConfig.interstitialAdUnit,
            request,
            GoogleInterstitialLoadCallback(onAdFailedToLoad, onAdLoaded)
        )
    }

    override fun showInterstitial(
        interstitialAd: InterstitialAd2,
        activity: Activity,
        onAdDisplayed: () -> Unit,
        onAdDismissed: () -> Unit,
        onAdFailedToShow: (Any?) -> Any?
    ) {
        // Any InterstitialAd2 that is not a GoogleInterstitial is refused with "Wrong ad type".
        if (interstitialAd is GoogleInterstitial) {
            interstitialAd.ad.show(activity)
            interstitialAd.ad.fullScreenContentCallback =
                GoogleFullScreenCallback(onAdDisplayed, onAdDismissed, onAdFailedToShow)
        } else {
            onAdFailedToShow("Wrong ad type")
        }
    }
}
