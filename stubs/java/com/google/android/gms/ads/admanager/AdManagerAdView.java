// Stand-in for Google Mobile Ads (play-services-ads, not served): the Ad Manager banner view; it stays empty and a load tells its listener that no ad was filled.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {

    private AdSize[] adSizes;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdManagerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
        if (adSizes != null && adSizes.length > 0) {
            setAdSize(adSizes[0]);
        }
    }
}
