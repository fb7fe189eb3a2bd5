// Stand-in for LightCompressor's CompressionListener (com.abedelazizshe.lightcompressorlibrary, not served): what
// VideoCompressor.start tells about each video, by its index in the uri list.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
