/*
 * Four int constants named as minimum and maximum buffer durations and as buffered amounts needed
 * before playback starts or resumes.
 */
package com.braderel.android.utils;

public class VideoPlayerConfig {
    public static final int MIN_BUFFER_DURATION = 3000;

    public static final int MAX_BUFFER_DURATION = 5000;

    public static final int MIN_PLAYBACK_START_BUFFER = 1500;

    public static final int MIN_PLAYBACK_RESUME_BUFFER = 5000;
}
