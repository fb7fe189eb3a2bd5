// Stand-in for LightCompressor's VideoCompressor (com.abedelazizshe.lightcompressorlibrary, not served). It has no
// transcoder: each video is started and then reported as failed, so no compressed file is ever written.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;

import java.util.List;

public final class VideoCompressor {

    private VideoCompressor() {
    }

    public static void start(Context context, List<Uri> uris, boolean isStreamable,
            StorageConfiguration storageConfiguration, Configuration configureWith,
            CompressionListener listener) {
        for (int index = 0; index < uris.size(); index++) {
            listener.onStart(index);
            listener.onFailure(index, "Video compression is not available");
        }
    }
}
