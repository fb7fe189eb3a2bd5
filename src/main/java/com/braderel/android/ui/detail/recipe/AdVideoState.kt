package com.braderel.android.ui.detail.recipe

/**
 * Where the video ad in front of a recipe video stands; the recipe video waits while one plays.
 */
enum class AdVideoState {
    NONE,
    PLAYING,
    COMPLETED
}
