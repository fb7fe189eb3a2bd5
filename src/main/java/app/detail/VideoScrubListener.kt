package app.detail

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class VideoScrubListener(private val fragment: RecipeDetailPageFragment) : app.listener.ScrubListener {
    override fun onScrubMove(timeBar: app.listener.TimeBar, position: Long) {
    }

    override fun onScrubStart(timeBar: app.listener.TimeBar, position: Long) {
    }

    /**
     * Only the stop event seeks. A cancelled scrub or a null player leaves the position unchanged.
     */
    override fun onScrubStop(timeBar: app.listener.TimeBar, position: Long, canceled: Boolean) {
        val player = fragment.exoPlayer
        if (player != null && !canceled) {
            player.seekTo(position)
        }
    }
}
