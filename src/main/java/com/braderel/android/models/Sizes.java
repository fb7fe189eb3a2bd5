/*
 * Holds eight Size values under separate names, each with a getter and a setter and no logic
 * between them.
 */
package com.braderel.android.models;

/**
 * This class holds Image Sizes
 */

public class Sizes {
    /**
     * Each field is null until set, and no getter falls back to another size, so a caller wanting
     * large with medium as a fallback must test for null itself.
     */
    Size thumbnail;
    Size medium;
    Size large;
    /**
     * Field names mix styles, such as wptouchNewThumbnail and nytfull; any reader that maps keys
     * by field name needs them spelled exactly so.
     */
    Size wptouchNewThumbnail;
    Size homeThumb;
    Size homeBigThumb;
    Size nytfull;
    Size foundationFeaturedImage;

    public Size getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Size thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Size getMedium() {
        return medium;
    }

    public void setMedium(Size medium) {
        this.medium = medium;
    }

    public Size getLarge() {
        return large;
    }

    public void setLarge(Size large) {
        this.large = large;
    }

    public Size getWptouchNewThumbnail() {
        return wptouchNewThumbnail;
    }

    public void setWptouchNewThumbnail(Size wptouchNewThumbnail) {
        this.wptouchNewThumbnail = wptouchNewThumbnail;
    }

    public Size getHomeThumb() {
        return homeThumb;
    }

    public void setHomeThumb(Size homeThumb) {
        this.homeThumb = homeThumb;
    }

    public Size getHomeBigThumb() {
        return homeBigThumb;
    }

    public void setHomeBigThumb(Size homeBigThumb) {
        this.homeBigThumb = homeBigThumb;
    }

    public Size getNytfull() {
        return nytfull;
    }

    public void setNytfull(Size nytfull) {
        this.nytfull = nytfull;
    }

    public Size getFoundationFeaturedImage() {
        return foundationFeaturedImage;
    }

    public void setFoundationFeaturedImage(Size foundationFeaturedImage) {
        this.foundationFeaturedImage = foundationFeaturedImage;
    }
}
