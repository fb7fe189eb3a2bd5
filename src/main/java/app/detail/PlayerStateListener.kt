/*
 * Keeps the recipe video controls in step with a media3 player. Play and pause changes start or
 * stop a progress updater on the fragment's handler and swap the fifth button's icon. Playback
 * state changes toggle the buffering spinner and the control group, and when the player becomes
 * ready it resumes playback unless the user paused. userPaused is a shared reference, so a change
 * made by whoever holds it is seen here on the next ready state.
 */
package app.detail

import androidx.media3.common.Player
import app.databinding.PlayerControlsBinding
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import kotlin.jvm.internal.Ref

class PlayerStateListener(
    private val fragment: RecipeDetailPageFragment,
    private val progressRunnable: PlayerProgressUpdater,
    private val mainBinding: PlayerControlsBinding,
    private val controlsBinding: PlayerControlsBinding,
    private val userPaused: Ref.BooleanRef
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            fragment.handler.post(progressRunnable)
            mainBinding.buttonFifth.setImageResource(R.drawable.ic_pause_video)
        } else {
            // Removing the runnable stops progress updates while playback is paused or stopped.
            fragment.handler.removeCallbacks(progressRunnable)
            mainBinding.buttonFifth.setImageResource(R.drawable.ic_play_video)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        with(controlsBinding) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    progress.show()
                    groupMediaControls.hide()
                }
                Player.STATE_READY -> {
                    groupMediaControls.show()
                    progress.hide()
                    val playerImpl = fragment.exoPlayer
                    val isAutoPlayEnabled = playerImpl?.playWhenReady ?: false
                    // Forces auto-play once ready, for example after buffering, unless userPaused
                    // is set. A null player counts as not auto-playing.
                    if (!isAutoPlayEnabled && !userPaused.element) {
                        fragment.exoPlayer?.playWhenReady = true
                    }
                }
                else -> {
                    groupMediaControls.show()
                    progress.hide()
                }
            }
        }
    }
}
