// Stand-in for Google Mobile Ads (play-services-ads, not served): one mediation adapter's status (the stand-in reports none).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
