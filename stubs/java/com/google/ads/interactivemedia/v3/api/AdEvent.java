// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): an ad event. No ad is ever
// filled here, so no event is sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    enum AdEventType {
        LOADED,
        STARTED,
        COMPLETED,
        ALL_ADS_COMPLETED,
        CLICKED,
        SKIPPED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
