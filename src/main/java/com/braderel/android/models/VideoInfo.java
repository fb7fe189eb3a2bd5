/*
 * Holds the HLS and MP4 stream addresses that Gson reads from the hls_url and mp4_url keys; either
 * one is null when its key is missing.
 */
package com.braderel.android.models;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {

    @SerializedName("hls_url")
    private String mHLSUrl;

    @SerializedName("mp4_url")
    private String mMP4Url;

    public String getHLSUrl() { return mHLSUrl; }
    public String getMP4Url() { return mMP4Url; }
}
