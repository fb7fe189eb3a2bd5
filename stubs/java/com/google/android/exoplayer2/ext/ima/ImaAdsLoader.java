// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2; the 2.x versions served do not have this old API and its
// IMA extension is not served): the IMA ads loader of the ExoPlayer 2 IMA extension. No ad is ever filled: a request
// tells the error listeners, on the main thread, that the ad response was empty; ads-loaded listeners are never called.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public final class ImaAdsLoader {

    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdsLoader adsLoader = new AdsLoader() {
        @Override
        public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            errorListeners.add(listener);
        }

        @Override
        public void addAdsLoadedListener(AdsLoadedListener listener) {
        }
    };
    private Player player;
    private boolean released;

    public ImaAdsLoader(Context context, Uri adTagUri) {
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void release() {
        released = true;
    }

    /** Called when an ads media source holding this loader is prepared. */
    public void requestAds() {
        final AdError error = new AdError(AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "No ad was filled");
        mainHandler.post(() -> {
            if (released) return;
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(() -> error);
            }
        });
    }
}
