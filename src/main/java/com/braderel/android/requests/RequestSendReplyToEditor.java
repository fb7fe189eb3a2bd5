package com.braderel.android.requests;

/**
 * Sends a message to the editor about a submitted recipe.
 */
public class RequestSendReplyToEditor {
    String token;
    String post_id;
    String message;

    public RequestSendReplyToEditor(String token, String postId, String message) {
        this.token = token;
        this.post_id = postId;
        this.message = message;
    }
}
