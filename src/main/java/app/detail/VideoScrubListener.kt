/*
 * Seeks the fragment's player only when a scrub ends. Start and move do nothing, so dragging alone
 * never moves playback.
 */
package app.detail

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class VideoScrubListener(private val fragment: RecipeDetailPageFragment) : androidx.media3.ui.TimeBar.OnScrubListener {
    override fun onScrubMove(timeBar: androidx.media3.ui.TimeBar, position: Long) {
    }

    override fun onScrubStart(timeBar: androidx.media3.ui.TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: androidx.media3.ui.TimeBar, position: Long, canceled: Boolean) {
        val player = fragment.exoPlayer
        // A canceled scrub or a missing player leaves the position unchanged.
        if (player != null && !canceled) {
            player.seekTo(position)
        }
    }
}
