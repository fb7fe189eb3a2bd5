package net.lordevan.mobile.ads.models

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Supplied by the app to show a native ad: the container it goes into and the view it builds.
 */
interface EMANativeAdDisplayAdapter {

    val container: ViewGroup

    fun displayUnifiedAd(nativeAd: NativeAd): NativeAdView
}
