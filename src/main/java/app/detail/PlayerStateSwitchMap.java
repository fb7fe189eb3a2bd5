/*
 * Builds ordinal-to-case tables used by switches on YouTube player states. Each table is sized to
 * its enum, and each listed constant gets a case number from 1 upward.
 */
package app.detail;

import com.braderel.android.ui.detail.recipe.VideoPlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

/**
 * Ordinal lookup tables for YouTube player states and video player states.
 */
public abstract class PlayerStateSwitchMap {
    /**
     * Index by PlayerState ordinal: PLAYING gives 1 and VIDEO_CUED gives 6; states not listed read
     * 0 and reach a switch's default branch.
     */
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState;

    static {
        // Sizing by values().length gives every ordinal a slot, so the lookup cannot go out of
        // bounds.
        int[] playerStates = new int[PlayerConstants.PlayerState.values().length];
        // If a constant is missing from the enum at runtime, NoSuchFieldError is caught and that
        // slot stays 0.
        try {
            playerStates[PlayerConstants.PlayerState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playerStates[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playerStates[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playerStates[PlayerConstants.PlayerState.ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playerStates[PlayerConstants.PlayerState.UNSTARTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            playerStates[PlayerConstants.PlayerState.VIDEO_CUED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are written.
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = playerStates;
        int[] videoPlayerStates = new int[VideoPlayerState.values().length];
        try {
            videoPlayerStates[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VideoPlayerState state = VideoPlayerState.IDLE;
            videoPlayerStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VideoPlayerState state = VideoPlayerState.IDLE;
            videoPlayerStates[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VideoPlayerState state = VideoPlayerState.IDLE;
            videoPlayerStates[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
