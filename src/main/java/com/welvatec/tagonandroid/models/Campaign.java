/*
 * Gson model of the ad response: ad holds the content shown in the WebView, and message holds the
 * text reported when ad is empty.
 */
package com.welvatec.tagonandroid.models;

import com.google.gson.annotations.SerializedName;

public class Campaign {
    @SerializedName("ad")
    private String ad;

    @SerializedName("message")
    private String message;

    public String getAd() {
        return ad;
    }

    public String getMessage() {
        return message;
    }
}
