package com.braderel.android.models;

/**
 * One of a recipe's own pictures (TarifVideoMenu.post_images).
 */
public class PostImage {
    String ID;
    String image_url;

    public String getImage_url() {
        return image_url;
    }
}
