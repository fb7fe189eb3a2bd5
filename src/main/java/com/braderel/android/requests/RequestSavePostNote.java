package com.braderel.android.requests;

/**
 * Saves the user's private note on a recipe, or deletes it (action "delete").
 */
public class RequestSavePostNote {
    String token;
    String post_id;
    String note;
    String action;

    public RequestSavePostNote(String token, String postId, String note) {
        this.token = token;
        this.post_id = postId;
        this.note = note;
    }

    public RequestSavePostNote(String token, String postId, String note, String action) {
        this.token = token;
        this.post_id = postId;
        this.note = note;
        this.action = action;
    }
}
