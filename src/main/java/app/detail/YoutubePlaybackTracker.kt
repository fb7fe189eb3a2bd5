/*
 * Tracks YouTube player state for resume decisions. It keeps the last two states, the last
 * position, the video id, and whether a lifecycle event paused playback. add drops the oldest
 * entry once two are held.
 */
package app.detail

import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

class YoutubePlaybackTracker(viewModel: RecipeDetailPageViewModel) {
    private val stateHistory = ArrayDeque<PlayerConstants.PlayerState>(MAX_HISTORY_SIZE)
    var youtubeLastPosition: Float = 0f
        private set
    var youtubeVideoId: String = ""
        private set
    private var pausedByLifecycle: Boolean = false

    fun add(state: PlayerConstants.PlayerState) {
        if (stateHistory.size == MAX_HISTORY_SIZE) stateHistory.removeFirst()
        stateHistory.addLast(state)
    }

    fun isNeededContinue() = run {
        // Reads the older of the two states. After PLAYING then PAUSED, this sees PLAYING and
        // returns true only if pausedByLifecycle is set.
        val current = stateHistory.firstOrNull()
        val isPlayerState = current == PlayerConstants.PlayerState.PLAYING
            || current == PlayerConstants.PlayerState.BUFFERING
        isPlayerState && pausedByLifecycle
    }

    fun isPlaying() = run {
        // Reads the newest state, so that same history reports not playing; an empty history gives
        // false.
        val current = stateHistory.lastOrNull()
        current == PlayerConstants.PlayerState.PLAYING
            || current == PlayerConstants.PlayerState.BUFFERING
    }

    fun savePauseWithLifecycle(pausedByLifecycle: Boolean) {
        this.pausedByLifecycle = pausedByLifecycle
    }

    fun saveYoutubeLastPosition(position: Float) {
        youtubeLastPosition = position
    }

    fun saveYoutubeVideoId(id: String) {
        youtubeVideoId = id
    }

    companion object {
        private const val MAX_HISTORY_SIZE = 2
    }
}
