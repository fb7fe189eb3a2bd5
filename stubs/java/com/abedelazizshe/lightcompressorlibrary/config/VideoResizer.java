// Stand-in for LightCompressor's VideoResizer (com.abedelazizshe.lightcompressorlibrary.config, not served): the
// app passes none (null), so it has no members.
package com.abedelazizshe.lightcompressorlibrary.config;

public abstract class VideoResizer {
}
