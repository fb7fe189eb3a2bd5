// Stand-in for AppLovin MAX (applovin-sdk, not served): ad request start events.
package com.applovin.mediation;

public interface MaxAdRequestListener {
    void onAdRequestStarted(String adUnitId);
}
