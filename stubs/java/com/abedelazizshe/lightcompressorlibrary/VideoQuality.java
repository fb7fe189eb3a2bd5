// Stand-in for LightCompressor's VideoQuality (com.abedelazizshe.lightcompressorlibrary, not served): the quality
// the app's compressor is handed.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    VERY_LOW
}
