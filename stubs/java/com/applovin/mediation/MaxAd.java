// Stand-in for AppLovin MAX (applovin-sdk, not served): a loaded ad (never delivered here).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
