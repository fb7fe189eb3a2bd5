/*
 * Handles clicks on the recipe video controls: mode 0 shows or hides the control overlay, modes 1
 * and 2 seek back or forward by 5000 ms, and any other mode toggles mute. All branches act on the
 * fragment's player, which may be null, and update icons or text in the shared controls binding.
 */
package app.detail

import android.view.View
import androidx.core.view.isVisible
import app.databinding.PlayerControlsBinding
import app.ui2.toSeconds
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class RecipeDetailPlayerClickListener(
    private val fragment: RecipeDetailPageFragment,
    private val binding: PlayerControlsBinding,
    private val mode: Int = 0,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Hides the overlay if it is visible. When showing it, the play/pause icon is
                // re-synced because playback may have changed while it was hidden; a missing
                // player counts as not playing.
                if (binding.root.isVisible) {
                    binding.root.hide()
                } else {
                    binding.root.show()
                    val isPlaying = fragment.player?.isPlaying == true
                    if (isPlaying) {
                        binding.buttonFifth.setImageResource(R.drawable.ic_pasue2)
                    } else {
                        binding.buttonFifth.setImageResource(R.drawable.ic_play3)
                    }
                }
            }

            1 -> {
                // Example: at position 12000 ms the player seeks to 7000. The position is read
                // again after the seek so the time bar and label show where the player now reports
                // itself.
                fragment.player?.seekTo((fragment.player?.currentPosition ?: 0L) - 5000)
                binding.timeBar.setPosition(fragment.player?.currentPosition ?: 0L)
                // With no player the label is set to null, while the time bar above falls back to
                // 0.
                binding.currentTimeText.text =
                    fragment.player?.let { fragment.formatTime((it.currentPosition).toSeconds) }
            }

            2 -> {
                fragment.player?.seekTo((fragment.player?.currentPosition ?: 0L) + 5000)
                binding.timeBar.setPosition(fragment.player?.currentPosition ?: 0L)
                binding.currentTimeText.text =
                    fragment.player?.let { fragment.formatTime((it.currentPosition).toSeconds) }
            }

            else -> {
                val player = fragment.player
                if (player != null) {
                    if (player.volume == 0f) {
                        player.volume = 1f
                        binding.buttonFourth.setImageResource(R.drawable.ic_voice_)
                    } else {
                        player.volume = 0f
                        binding.buttonFourth.setImageResource(R.drawable.ic_voice_2)
                    }
                }
            }
        }
    }
}
