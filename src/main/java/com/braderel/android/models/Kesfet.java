/*
 * Models an explore card with a title, an author and a featured image whose sizes sit two objects
 * deep. The same class also stands for ad rows, marked by transient flags, so one list can hold
 * both kinds.
 */
package com.braderel.android.models;

/**
 * An "explore" card. adView and adLoaded mark the ad rows put between the cards.
 */
public class Kesfet {
    /**
     * id and ID are separate fields with separate getters; only id has a setter, so code can
     * assign id while ID stays as loaded.
     */
    String id;
    String ID;
    String title;
    Author author;
    FeaturedImage featured_image;
    transient boolean adView;
    transient boolean adLoaded;

    public Kesfet() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public Author getAuthor() {
        return author;
    }

    public FeaturedImage getFeaturedImage() {
        return featured_image;
    }

    public boolean isAdView() {
        return adView;
    }

    public void setIsAdView(boolean adView) {
        this.adView = adView;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setIsAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    /**
     * Reaching the sizes takes getFeaturedImage().getAttachment_meta().getSizes(), and any step in
     * that chain may return null if the data left it out.
     */
    public static class FeaturedImage {
        AttachmentMeta attachment_meta;

        public AttachmentMeta getAttachment_meta() {
            return attachment_meta;
        }
    }

    public static class AttachmentMeta {
        Sizes sizes;

        public Sizes getSizes() {
            return sizes;
        }
    }
}
