package app.detail;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

import androidx.media3.ui.PlayerView;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

/**
 * Moves the player back to the inline PlayerView when the fullscreen dialog is cancelled,
 * and restores portrait orientation.
 */
public final class FullscreenCancelListener implements DialogInterface.OnCancelListener {
    public final RecipeDetailPageFragment fragment;
    public final PlayerView playerViewTarget;
    public final PlayerView playerViewSource;

    public FullscreenCancelListener(RecipeDetailPageFragment fragment, PlayerView playerViewTarget, PlayerView playerViewSource) {
        this.fragment = fragment;
        this.playerViewTarget = playerViewTarget;
        this.playerViewSource = playerViewSource;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.media3.exoplayer.ExoPlayer player = this.fragment.player;
        // With no player there is nothing to move back, but the orientation is still restored.
        if (player != null) {
            // switchTargetView takes the old view first and the new view second, so output moves
            // from playerViewSource to playerViewTarget.
            PlayerView.switchTargetView(player, this.playerViewSource, this.playerViewTarget);
        }
        // requireActivity throws if the fragment is no longer attached.
        this.fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
