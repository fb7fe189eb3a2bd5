/*
 * Keeps the window awake while a media3 player plays, and relays play and playback-state changes
 * to callbacks. Construction registers two ClearFlagClickListener pairs with the RenleZa
 * dispatcher, keyed OPEN and CLOSED. cleanup must be called to remove them, since they stay
 * registered until then.
 */
package app.detail

import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import app.support.RenleZaClickDispatcher
import androidx.media3.common.Player
import com.braderel.android.utils.RenleZa
import functional.Thunk1

class ScreenWakeLockListener(
    private val renleZaCompositeListener: RenleZaClickDispatcher,
    private val window: Window?,
    private val playingChanged: (Boolean) -> Unit,
    private val onPlayingStateChanged: (Int) -> Unit
) : Player.Listener {

    /**
     * When true, the screen stays on even while the player is not playing.
     */
    var keepScreenOn = false
    private val openListenerPair = ClearFlagClickListener(this, 0) to RenleZa.OPEN
    private val closedListenerPair = ClearFlagClickListener(this, 1) to RenleZa.CLOSED

    init {
        renleZaCompositeListener.addListener(openListenerPair)
        renleZaCompositeListener.addListener(closedListenerPair)
    }

    fun cleanup() {
        renleZaCompositeListener.removeListener(openListenerPair)
        renleZaCompositeListener.removeListener(closedListenerPair)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // A null window skips the flag change, but playingChanged still runs.
        if (isPlaying || keepScreenOn) {
            window?.addFlags(FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(FLAG_KEEP_SCREEN_ON)
        }
        playingChanged.invoke(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        onPlayingStateChanged.invoke(playbackState)
    }
}
