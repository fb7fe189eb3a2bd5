// Stand-in for Google Mobile Ads (play-services-ads, not served): the old DoubleClick banner view; it stays empty and a load tells its listener that no ad was filled.
// It extends the Ad Manager view here, so that a layout that two copies of a screen share (one casting to this view, one to AdManagerAdView) serves both.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class PublisherAdView extends AdManagerAdView {

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublisherAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(PublisherAdRequest adRequest) {
        NoFill.report(getAdListener());
    }
}
