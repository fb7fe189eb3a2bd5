package com.braderel.android.models;

/**
 * The display title of a category slug (get_title_from_slug).
 */
public class CatTitle {
    String title;

    public String getTitle() {
        return title;
    }
}
