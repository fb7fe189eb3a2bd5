/*
 * Loads AppLovin MAX banner and interstitial ads, each time first requesting an Amazon bid and
 * then starting the MAX load with the Amazon response or error attached as a local extra
 * parameter. Results reach the caller through one AdOnLoadListener, whose methods are split
 * between banner and interstitial events. A banner's view is placed into the given container only
 * once a load succeeds, replacing whatever the container held. The interstitial is built by a
 * private factory that wires its listener, and the loaded ad is handed back through
 * onInterstitialAdLoaded, leaving the caller to show it.
 */
package com.braderel.android.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.parse.Parse;

public final class AdsHelper {

    /**
     * Banner loads call onLoadSuccess, onLoadFailed and onAmazonLoadFailed; interstitial loads
     * call the three interstitial methods.
     */
    public interface AdOnLoadListener {
        void onLoadSuccess(MaxAd ad);
        void onLoadFailed();
        void onAmazonLoadFailed();
        void onLoadAmazonSuccess(DTBAdResponse response);
        void onInterstitialAdLoaded(MaxInterstitialAd mInterstitialAd);
        void onInterstitialAdShown();
        void onInterstitialAdFailed();
    }

    /**
     * height becomes the layout height in pixels of a full-width view. The view and its listener
     * are set up before the Amazon request so that the MAX load started from either Amazon
     * callback reports through that listener.
     */
    public static void loadBannerAd(final int height, final ViewGroup mAdViewBottom, String pBannerAdId, Context context, AdOnLoadListener listener) {
        final MaxAdView maxAdView = new MaxAdView(pBannerAdId, context);

        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.d("maxAdView", "onAdExpanded: ");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.d("maxAdView", "onAdCollapsed: ");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("maxAdView", "onAdLoaded: ");
                // onAdLoaded can fire again for the same view; clearing the container first keeps
                // the view from being added to a parent it already belongs to, which would throw.
                mAdViewBottom.removeAllViews();
                mAdViewBottom.setVisibility(View.VISIBLE);
                mAdViewBottom.addView(maxAdView);

                listener.onLoadSuccess(ad);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("maxAdView", "onAdDisplayed: ");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("maxAdView", "onAdHidden: ");
                // A hidden banner is reported to the caller the same way as a failed load.
                listener.onLoadFailed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("maxAdView", "onAdClicked: ");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d("maxAdView", "onAdLoadFailed: ");
                listener.onLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d("maxAdView", "onAdDisplayFailed: ");
            }
        });

        MaxAdFormat adFormat;
        String amazonAdId;

        // Tablets get the leader format and other devices the banner format, each with its own
        // Amazon slot string; the check uses Parse's application context, not the context passed
        // in.
        boolean isTablet = AppLovinSdkUtils.isTablet(Parse.getApplicationContext());
        if ( isTablet )
        {
            adFormat = MaxAdFormat.LEADER;
            amazonAdId = "AMAZON_LEADER_SLOT_ID";
        }
        else
        {
            adFormat = MaxAdFormat.BANNER;
            amazonAdId = "AMAZON_BANNER_SLOT_ID";
        }

        // The Amazon size is taken from the chosen MAX format so that both requests ask for the
        // same width and height.
        AppLovinSdkUtils.Size adSize = adFormat.getSize();
        DTBAdSize amazonAdSize = new DTBAdSize(adSize.getWidth(), adSize.getHeight(), amazonAdId );

        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes( amazonAdSize );
        loader.loadAd( new DTBAdCallback()
        {
            @Override
            public void onFailure(AdError adError)
            {
                // A failed Amazon bid still starts the MAX load with the error attached, so the
                // banner can load anyway; the caller also hears onAmazonLoadFailed, possibly
                // before the MAX result arrives.
                maxAdView.setLocalExtraParameter( "amazon_ad_error", adError );
                maxAdView.loadAd();

                listener.onAmazonLoadFailed();
            }
            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse)
            {
                // The Amazon response is passed to MAX through the view; the caller is not told of
                // the Amazon success here.
                maxAdView.setLocalExtraParameter( "amazon_ad_response", dtbAdResponse );
                maxAdView.loadAd();
            }
        } );


    }

    /**
     * Creates the interstitial with its listener first, then starts the MAX load from whichever
     * Amazon callback fires, so a failed bid only removes the Amazon response; Amazon outcomes are
     * not reported to the listener.
     */
    public static void loadInterstitialAd(Activity activity, AdOnLoadListener listener) {
        MaxInterstitialAd interstitialAd = getMaxInterstitialAd(activity, listener);

        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes( new DTBAdSize.DTBInterstitialAdSize( "AMAZON_BANNER_SLOT_ID" ) );
        loader.loadAd( new DTBAdCallback()
        {
            @Override
            public void onFailure(AdError adError)
            {
                interstitialAd.setLocalExtraParameter( "amazon_ad_error", adError );
                interstitialAd.loadAd();
            }
            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse)
            {
                interstitialAd.setLocalExtraParameter( "amazon_ad_response", dtbAdResponse );
                interstitialAd.loadAd();
            }
        } );
    }

    /**
     * Each call builds a new interstitial for the fixed ad unit string and links its MAX callbacks
     * to the caller's listener; loaded, displayed and load-failed events are passed on, the rest
     * are only logged.
     */
    private static MaxInterstitialAd getMaxInterstitialAd(Activity activity, AdOnLoadListener listener) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd("MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdExpanded: ");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdCollapsed: ");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdLoaded: ");
                // The loaded ad object itself is handed to the caller, who decides when to show
                // it.
                listener.onInterstitialAdLoaded(interstitialAd);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdDisplayed: ");
                listener.onInterstitialAdShown();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdHidden: ");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("applovinInterstitialAd", "onAdClicked: ");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d("applovinInterstitialAd", "onAdLoadFailed: ");
                listener.onInterstitialAdFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        });
        return interstitialAd;
    }
}
