// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): an ad error event, sent when no ad
// was filled.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {

    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
