// Stand-in for media3's HLS media source (androidx.media3:media3-exoplayer-hls, not served). It has no HLS playlist
// parser: it hands the URI to a progressive source, so an HLS playlist ends in the player's unrecognized-format error.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));
        }
    }
}
