package com.braderel.android.utils.events;

/**
 * Asks the recipe-book list to create a book with this name and privacy ("0" private, "1"
 * public).
 */
public class DefterEkleEvent {
    String name;
    String privacy;

    public DefterEkleEvent(String name, String privacy) {
        this.name = name;
        this.privacy = privacy;
    }

    public String getName() {
        return name;
    }

    public String getPrivacy() {
        return privacy;
    }
}
