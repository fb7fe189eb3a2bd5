/*
 * Links playback state to the progress loop and the play/pause button. When playback starts, the
 * updater is posted at once and then keeps reposting itself every 100 ms; when playback stops,
 * every queued instance is removed and the play icon is shown again.
 */
package app.detail;

import com.braderel.android.R;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

import app.databinding.PlayerControlsBinding;
import androidx.media3.common.Player;

/**
 * Player listener that starts/stops progress updates and swaps the control button icon.
 */
public final class PlayingStateListener implements Player.Listener {

    public final RecipeDetailPageFragment fragment;
    public final PlayerProgressUpdater progressUpdater;
    public final PlayerControlsBinding binding;

    public PlayingStateListener(
            RecipeDetailPageFragment fragment,
            PlayerProgressUpdater progressUpdater,
            PlayerControlsBinding binding
    ) {
        this.fragment = fragment;
        this.progressUpdater = progressUpdater;
        this.binding = binding;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Each true event starts its own chain of reposts, so two true events in a row leave
            // two chains queued.
            this.fragment.progressHandler.post(this.progressUpdater);
            this.binding.buttonFifth.setImageResource(R.drawable.ic_player_pause);
            return;
        }
        // removeCallbacks clears every pending post of this updater, ending all of its chains.
        this.fragment.progressHandler.removeCallbacks(this.progressUpdater);
        this.binding.buttonFifth.setImageResource(R.drawable.ic_player_play);
    }
}
