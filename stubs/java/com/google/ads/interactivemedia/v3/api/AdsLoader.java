// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): the IMA ads loader, reached through
// the ExoPlayer 2 IMA extension. Its listeners are told of errors; ads are never loaded.
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
