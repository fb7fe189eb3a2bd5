package com.braderel.android.utils.events;

/**
 * A recipe book was deleted: the lists drop the book with this id.
 */
public class RemoveDefterEvent {
    String id;

    public RemoveDefterEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
