package com.braderel.android.models;

/**
 * One size of an image: its address and dimensions.
 */
public class Size {
    String url;
    int width;
    int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
