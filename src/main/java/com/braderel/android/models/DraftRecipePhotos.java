/*
 * Holds three address strings for one draft photo, named full, large and thumbnail; the
 * constructor sets all three at once, and each setter replaces a single one without touching the
 * others.
 */
package com.braderel.android.models;

/**
 * Holds Draft recipe Photos
 */

public class DraftRecipePhotos {
    /**
     * Stored exactly as given; nothing here requires any of the three to be non-null.
     */
    String full_url;

    String large_url;

    String thumbnail_url;

    public DraftRecipePhotos(String full_url, String large_url, String thumbnail_url) {
        this.full_url = full_url;
        this.large_url = large_url;
        this.thumbnail_url = thumbnail_url;
    }

    public String getFull_url() {
        return full_url;
    }

    public void setFull_url(String full_url) {
        this.full_url = full_url;
    }

    public String getLarge_url() {
        return large_url;
    }

    public void setLarge_url(String large_url) {
        this.large_url = large_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }
}
