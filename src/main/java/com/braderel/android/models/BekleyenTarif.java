package com.braderel.android.models;

import java.util.ArrayList;

/**
 * A draft or pending recipe of the user (draftPosts), with the editor's messages.
 */
public class BekleyenTarif {
    String ID;
    String title;
    String status;
    boolean editable;
    ArrayList<String> draft_messages;

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public ArrayList<String> getDraft_messages() {
        return draft_messages;
    }
}
