/*
 * Holds a post title and a nested featured image, which carries a source String and an attachment
 * metadata object of type UserPhotos.AttachmentMeta; the outer two fields come from the
 * constructor or the setters.
 */
package com.braderel.android.models;

/**
 * This Class holds Post Detail
 */

public class PostDetail {
    String post_title;
    FeaturedImage featured_image;

    public PostDetail(String post_title, FeaturedImage featured_image) {
        this.post_title = post_title;
        this.featured_image = featured_image;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public FeaturedImage getFeatured_image() {
        return featured_image;
    }

    public void setFeatured_image(FeaturedImage featured_image) {
        this.featured_image = featured_image;
    }

    /** The post's featured image: its address and the sizes made of it. */
    public static class FeaturedImage {
        /**
         * FeaturedImage has getters only, so its package-private fields can be set only by code in
         * this package or by reflection.
         */
        String source;
        UserPhotos.AttachmentMeta attachment_meta;

        public String getSource() {
            return source;
        }

        public UserPhotos.AttachmentMeta getAttachment_meta() {
            return attachment_meta;
        }
    }
}
