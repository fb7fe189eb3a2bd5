// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served): why a player could not
// be initialized.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** The YouTube app, which the API plays through, is not installed. */
    SERVICE_MISSING
}
