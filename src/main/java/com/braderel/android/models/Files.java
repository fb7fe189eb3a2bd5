package com.braderel.android.models;

/**
 * An uploaded draft photo (ResponseTaslakPhoto.files).
 */
public class Files {
    String large_url;

    public String getLarge_url() {
        return large_url;
    }
}
