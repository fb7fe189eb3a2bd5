package com.braderel.android.requests;

/**
 * Asks the editors to change a published recipe, with the reason.
 */
public class RequestEdit {
    String token;
    String post_id;
    String reason;

    public RequestEdit(String token, String postId, String reason) {
        this.token = token;
        this.post_id = postId;
        this.reason = reason;
    }
}
