/*
 * Gson model that reads the main_image and redirect_url keys into read-only fields; a missing key
 * leaves its field null.
 */
package com.welvatec.tagonandroid.models;

import com.google.gson.annotations.SerializedName;

public class Assets {
    @SerializedName("main_image")
    private String mainImage;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getMainImage() {
        return mainImage;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
