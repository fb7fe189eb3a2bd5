/*
 * Declares argument-free callbacks that an implementer receives for video playback events,
 * including errors and volume changes.
 */
package com.braderel.android.ui.recipedetail;

public interface CustomVideoEventListener {
    void onVideoLoaded();

    void onVideoPlay();

    void onVideoResume();

    void onVideoPause();

    void onVideoEnded();

    void onVideoError();

    void onVolumeChanged();
}
