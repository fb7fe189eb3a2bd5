package com.braderel.android.ui.detail.recipe

/**
 * The recipe video's player state, shared by the ExoPlayer and YouTube paths.
 */
enum class VideoPlayerState {
    IDLE,
    BUFFERING,
    PAUSED,
    PLAYING,
    ENDED
}
