package com.braderel.android.requests;

/**
 * Adds a recipe to a recipe book ("defter", action "add").
 */
public class RequestAddToDefter {
    String token;
    String action;
    String post_id;
    String collection_id;

    public RequestAddToDefter(String token, String action, String postId, String collectionId) {
        this.token = token;
        this.action = action;
        this.post_id = postId;
        this.collection_id = collectionId;
    }
}
