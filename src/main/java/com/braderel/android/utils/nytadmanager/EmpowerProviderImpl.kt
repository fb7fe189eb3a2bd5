/*
 * Adapts the EMAManager ad SDK to the AdDisplayer interface, covering SDK start-up, interstitial
 * loading and showing, and inline and sticky banners. initialize starts the SDK and reports
 * readiness, so the other calls are meant to follow it. The SDK's single ads display listener is
 * shared state: the start-up wait installs one and clears it on timeout, and each sticky banner
 * replaces it with its own. Banner methods resize the given container from the ad info before
 * asking the SDK to load into it.
 */
package com.braderel.android.utils.nytadmanager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui2.toPx
import ads.AdCallbacks
import ads.AdDisplayer
import ads.AdReadyContinuationListener
import ads.EmpowerInitCancelHandler
import ads.EmpowerInterstitial
import ads.EmpowerInterstitialListener
import ads.InterstitialAd2
import com.braderel.android.ApplicationClass
import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.NytAdConfig
import com.braderel.domain.model.response.StickyAd
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lordevan.mobile.ads.managers.EMAManager

class EmpowerProviderImpl(
    private val context: Context,
    private val adConfig: NytAdConfig
) : AdDisplayer {

    override fun initialize(onCompleted: (Any?) -> Any?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A context that is not an Application makes this cast throw; the catch below then
                // reports false.
                EMAManager.init(context as Application, "nyt_android")
                // Blocks this IO coroutine for at most 5000 ms; the result, true or false, is
                // delivered on the main thread.
                val isInitialized = waitForEmpowerInitialization(5000)
                withContext(Dispatchers.Main) { onCompleted(isInitialized) }
            } catch (e: Exception) {
                Log.e("Empower", "Initialize failed with exception", e)
                withContext(Dispatchers.Main) { onCompleted(false) }
            }

        }
    }

    // Suspends until the SDK reports it is initialized; returns false if the timeout elapses first.
    private suspend fun waitForEmpowerInitialization(timeoutMillis: Long): Boolean {
        // withTimeoutOrNull yields null when the time runs out, which sends control to the run
        // block below; a resumed true passes through unchanged.
        return withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine { cont ->
                if (EMAManager.isSdkInitialized) {
                    // An SDK that is already initialized resumes at once, and no listener is
                    // registered.
                    cont.resume(true)
                } else {
                    // The continuation is handed to the registered listener, and the coroutine
                    // stays suspended until it is resumed or cancelled by the timeout.
                    EMAManager.setAdsDisplayListener(
                        AdReadyContinuationListener(cont)
                    )
                    // The timeout cancels the continuation, and this passes the cancellation cause
                    // to the handler.
                    cont.invokeOnCancellation { EmpowerInitCancelHandler.INSTANCE.invoke(it) }
                }
            }
        } ?: run {
            Log.e("Empower", "Initialization timeout after ${timeoutMillis}ms")
            // Removes the wait listener so it does not stay registered after giving up.
            EMAManager.setAdsDisplayListener(null)
            false
        }
    }

    override fun loadInterstitial(onAdLoaded: (Any?) -> Any?, onAdFailedToLoad: (Any?) -> Any?) {
        // With no interstitial id configured, this returns without calling either callback.
        val empowerInterstitialId = (adConfig.interstitialEmpower) ?: return
        EMAManager.loadInterstitialAd(
            empowerInterstitialId,
            EmpowerInterstitialListener(
                onAdLoaded,
                empowerInterstitialId,
                onAdFailedToLoad
            )
        )
    }

    override fun showInterstitial(
        interstitialAd: InterstitialAd2,
        activity: Activity,
        onAdDisplayed: () -> Unit,
        onAdDismissed: () -> Unit,
        onAdFailedToShow: (Any?) -> Any?
    ) {
        // Only EmpowerInterstitial carries the id needed below; any other type fails through the
        // callback.
        if (interstitialAd !is EmpowerInterstitial) {
            onAdFailedToShow.invoke("Wrong ad type")
            return
        }
        EMAManager.showInterstitial(
            interstitialAd.id,
            activity
        ) { onAdDismissed() }
        // Called as soon as showInterstitial returns, not from an SDK event; dismissal arrives
        // through the lambda above.
        onAdDisplayed()
    }

    override fun createBannerView(adContainer: ViewGroup, adInfo: AdInfo) {
        // Nothing is loaded without a banner id, a current activity, and that activity being
        // resumed.
        adInfo.empowerIdAndroid?.let { empowerBannerId ->
            val activityState = ApplicationClass.activityState
            activityState.getCurrentActivity()?.let { currentActivity ->
                if (activityState.isActivityResumed()) {
                    val width = (adInfo.width).toPx.toInt()
                    val height = (adInfo.height).toPx.toInt()
                    // The cast assumes the container's parent gives margin layout params; other
                    // params make it throw.
                    adContainer.layoutParams = adContainer.layoutParams.apply {
                        this.width = width
                        this.height = height
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            (adInfo.offset.left).toPx.toInt(),
                            (adInfo.offset.top).toPx.toInt(),
                            (adInfo.offset.right).toPx.toInt(),
                            (adInfo.offset.bottom).toPx.toInt(),
                        )
                    }
                    adContainer.requestLayout()

                    EMAManager.loadBannerAd(
                        currentActivity,
                        "$empowerBannerId",
                        adContainer
                    )
                }

            }
        }
    }

    override fun createStickyBannerView(
        fragment: Fragment,
        adContainer: ViewGroup,
        adInfo: StickyAd,
        onReady: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        adInfo.empowerIdAndroid?.let { empowerBannerId ->
            val desiredWidth = adInfo.width?.let { it.toPx.toInt() } ?: 0
            val desiredHeight = adInfo.height?.let { it.toPx.toInt() } ?: 0
            if (desiredWidth != 0 && desiredHeight != 0) {
                adContainer.layoutParams = adContainer.layoutParams.apply {
                    this.width = desiredWidth
                    this.height = desiredHeight
                }
                adContainer.requestLayout()
            }
            EMAManager.loadBannerAd(
                fragment,
                "$empowerBannerId",
                adContainer
            ).also {
                // Set after the load call, this replaces any listener registered earlier,
                // including the start-up wait listener.
                EMAManager
                    .setAdsDisplayListener(AdCallbacks(adContainer, onReady, onFailed))

            }
        }
    }
}
