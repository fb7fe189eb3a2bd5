// Stand-in for Google Mobile Ads' AdMob mediation adapter (play-services-ads, not served): the request code names its class only.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
