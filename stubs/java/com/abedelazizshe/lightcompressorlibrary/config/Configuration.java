// Stand-in for LightCompressor's Configuration (com.abedelazizshe.lightcompressorlibrary.config, not served): the
// settings handed to VideoCompressor.start.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

import java.util.List;

public final class Configuration {
    public final VideoQuality quality;
    public final boolean isMinBitrateCheckEnabled;
    public final Integer videoBitrateInMbps;
    public final boolean disableAudio;
    public final VideoResizer resizer;
    public final List<String> videoNames;

    public Configuration(VideoQuality quality, boolean isMinBitrateCheckEnabled, Integer videoBitrateInMbps,
            boolean disableAudio, VideoResizer resizer, List<String> videoNames) {
        this.quality = quality;
        this.isMinBitrateCheckEnabled = isMinBitrateCheckEnabled;
        this.videoBitrateInMbps = videoBitrateInMbps;
        this.disableAudio = disableAudio;
        this.resizer = resizer;
        this.videoNames = videoNames;
    }
}
