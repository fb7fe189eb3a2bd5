// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2; the 2.x versions served do not have this old API and its
// IMA extension is not served): content wrapped with the ads of an IMA ads loader.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AdsMediaSource implements MediaSource {

    private final MediaSource contentMediaSource;
    private final ImaAdsLoader adsLoader;

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory, ImaAdsLoader adsLoader,
            PlayerView adViewProvider) {
        this.contentMediaSource = contentMediaSource;
        this.adsLoader = adsLoader;
    }

    /** Called by the player when it prepares this source. */
    public void requestAds() {
        adsLoader.requestAds();
    }
}
