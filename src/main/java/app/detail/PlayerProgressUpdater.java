/*
 * Keeps the player controls in step with playback while it runs. Each run reads the fragment's
 * player, writes formatted position and duration text, updates the time bar in milliseconds, then
 * posts itself on the fragment's progressHandler 100 ms later. The loop has no stop condition of
 * its own; it ends only when someone removes the runnable from that handler.
 */
package app.detail;

import androidx.media3.exoplayer.ExoPlayer;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

import app.databinding.PlayerControlsBinding;
import app.ui2.LongExtensionsKt;

/**
 * Periodic progress updater that refreshes the seek bar and time TextViews, and repeats every 100ms
 * to keep the player controls in sync.
 */
public final class PlayerProgressUpdater implements Runnable {

    /**
     * Supplies the player, the progressHandler used for reposting, and formatTime.
     */
    public final RecipeDetailPageFragment fragment;
    public final PlayerControlsBinding binding;

    public PlayerProgressUpdater(RecipeDetailPageFragment fragment, PlayerControlsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        // The player is fetched again for each value; with no player, the value stays null and its
        // text is cleared.
        ExoPlayer positionPlayer = RecipeDetailPageFragment.access$getExoPlayer$p(this.fragment);
        Number positionSeconds = positionPlayer != null
                ? LongExtensionsKt.getToSeconds(LongExtensionsKt.getOrZero(positionPlayer.getCurrentPosition()))
                : null;
        ExoPlayer durationPlayer = RecipeDetailPageFragment.access$getExoPlayer$p(this.fragment);
        // getOrZero is applied before getToSeconds, and formatTime receives whole seconds from
        // longValue.
        Number durationSeconds = durationPlayer != null
                ? LongExtensionsKt.getToSeconds(LongExtensionsKt.getOrZero(durationPlayer.getDuration()))
                : null;
        ExoPlayer timeBarDurationPlayer = RecipeDetailPageFragment.access$getExoPlayer$p(this.fragment);
        // The time bar takes the raw millisecond values, while the text fields use seconds.
        if (timeBarDurationPlayer != null) {
            long duration = timeBarDurationPlayer.getDuration();
            this.binding.timeBar.setDuration(duration);
        }
        // setText(null) shows empty text when there is no player.
        this.binding.currentTimeText.setText(positionSeconds != null ? this.fragment.formatTime(positionSeconds.longValue()) : null);
        this.binding.durationText.setText(durationSeconds != null ? this.fragment.formatTime(durationSeconds.longValue()) : null);
        ExoPlayer timeBarPositionPlayer = RecipeDetailPageFragment.access$getExoPlayer$p(this.fragment);
        if (timeBarPositionPlayer != null) {
            long currentPosition = timeBarPositionPlayer.getCurrentPosition();
            this.binding.timeBar.setPosition(currentPosition);
        }
        // The repost happens even with no player, so the loop keeps running until the runnable is
        // removed.
        this.fragment.progressHandler.postDelayed(this, 100L);
    }
}
