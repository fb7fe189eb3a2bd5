package com.braderel.android.models;

/**
 * The "show all" row at the end of a short list; type tells which list it opens.
 */
public class ShowAllButton {
    String name;
    int type;

    public ShowAllButton(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
