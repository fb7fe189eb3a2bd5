/*
 * Bridges a YouTube player to the window and to callbacks. It keeps the screen on while the video
 * plays or buffers, or while keepScreenOn is set, and it relays the current second, state and
 * video id. Quality, rate, error, readiness, duration and load-fraction events are ignored.
 * Construction registers two SetFlagClickListener pairs with the RenleZa dispatcher, keyed OPEN
 * and CLOSED. cleanup removes them, so it belongs wherever the listener is discarded.
 */
package app.detail

import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.braderel.android.utils.RenleZa
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import app.support.RenleZaClickDispatcher
import functional.Thunk1

class YoutubeRenleZaListener(
    private val renleZaCompositeListener: RenleZaClickDispatcher,
    private val window: Window?,
    private val onCurrentSecondChanged: (Float) -> Unit,
    private val onStateChanged: (PlayerState) -> Unit,
    private val onVideoIdChanged: (String) -> Unit
) : YouTubePlayerListener {

    /**
     * While true, every state change sets the flag, including paused or ended states.
     */
    var keepScreenOn = false
    private val openListenerPair = SetFlagClickListener(this, 0) to RenleZa.OPEN
    private val closedListenerPair = SetFlagClickListener(this, 1) to RenleZa.CLOSED

    init {
        renleZaCompositeListener.addListener(openListenerPair)
        renleZaCompositeListener.addListener(closedListenerPair)
    }

    fun cleanup() {
        renleZaCompositeListener.removeListener(openListenerPair)
        renleZaCompositeListener.removeListener(closedListenerPair)
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    /**
     * Each reported playback second is passed straight to onCurrentSecondChanged, with no
     * throttling.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        onCurrentSecondChanged.invoke(second)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlaybackRate
    ) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState
    ) {
        // Flag handling runs before onStateChanged, so the callback sees the window already
        // updated. A null window leaves the flag untouched.
        if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING || keepScreenOn) {
            window?.addFlags(FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(FLAG_KEEP_SCREEN_ON)
        }
        onStateChanged.invoke(state)
    }

    override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        duration: Float
    ) {
    }

    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String
    ) {
        // Reports each new video id to onVideoIdChanged.
        onVideoIdChanged.invoke(videoId)
    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {
    }
}
