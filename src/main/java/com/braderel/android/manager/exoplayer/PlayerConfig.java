package com.braderel.android.manager.exoplayer;

/**
 * Values are in milliseconds: MIN_PLAYBACK_START_BUFFER is 500 * 3 = 1500, i.e. 1.5 seconds.
 */
public class PlayerConfig {

    // Minimum buffer
    public static final int MIN_BUFFER_DURATION = 1000 * 3;
    // Maximum buffer
    public static final int MAX_BUFFER_DURATION = 1000 * 5;
    // Time after which the player should start renderering the content
    public static final int MIN_PLAYBACK_START_BUFFER = 500 * 3;
    // Minimum buffer for the player to resume playback
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 1000 * 5;

}
