// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served): the player fragment. The API
// plays through the YouTube app, which is not installed here, so initialize always ends in
// onInitializationFailure(SERVICE_MISSING), posted to the main thread; the fragment shows nothing.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
