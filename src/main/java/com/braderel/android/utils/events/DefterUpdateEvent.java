package com.braderel.android.utils.events;

/**
 * Asks the recipe-book list to save a book's new name and privacy ("0" private, "1" public).
 */
public class DefterUpdateEvent {
    String name;
    String privacy;
    String id;

    public DefterUpdateEvent(String name, String privacy, String id) {
        this.name = name;
        this.privacy = privacy;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getId() {
        return id;
    }
}
