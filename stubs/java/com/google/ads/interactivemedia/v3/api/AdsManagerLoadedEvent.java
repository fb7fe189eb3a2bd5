// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): the event that hands over a loaded
// ads manager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {

    AdsManager getAdsManager();
}
