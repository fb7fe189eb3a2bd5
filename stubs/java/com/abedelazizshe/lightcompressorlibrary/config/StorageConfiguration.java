// Stand-in for LightCompressor's StorageConfiguration (com.abedelazizshe.lightcompressorlibrary.config, not served):
// gives the file a compressed video is written to.
package com.abedelazizshe.lightcompressorlibrary.config;

import android.content.Context;

import java.io.File;

public interface StorageConfiguration {
    File createFileToSave(Context context, File videoFile, String fileName, boolean shouldSave);
}
