// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): the ad an event is about.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    String getAdSystem();
}
