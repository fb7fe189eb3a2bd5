/*
 * Single callback reporting a player's play-when-ready flag and its playback state.
 */
package com.braderel.android.ui.recipedetail;

public interface PlayerStateChangedListener {

    void onPlayerStateChanged( boolean playWhenReady, int playbackState );
}
