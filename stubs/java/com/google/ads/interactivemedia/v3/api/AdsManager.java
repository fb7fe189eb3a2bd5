// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): the manager of loaded ads.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {

    void addAdEventListener(AdEvent.AdEventListener listener);
}
