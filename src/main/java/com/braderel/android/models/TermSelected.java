package com.braderel.android.models;

/**
 * A term chosen in the search box's token list.
 */
public class TermSelected {
    String id;
    String name;

    public TermSelected(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
