/*
 * Pairs a boolean, read with isPositive, with a slug string; both come from the only constructor
 * and can be changed by the setters.
 */
package com.braderel.android.utils.events;

public class SearchDefterTakipEvent {
    boolean isPositive;

    public boolean isPositive() {
        return isPositive;
    }

    public void setIsPositive(boolean isPositive) {
        this.isPositive = isPositive;
    }

    String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public SearchDefterTakipEvent(boolean isPositive, String slug) {
        this.isPositive = isPositive;
        this.slug = slug;
    }
}
