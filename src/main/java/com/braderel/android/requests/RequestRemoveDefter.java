/*
 * Carries the token, an action string and the id of the book to delete; the caller passes the
 * action explicitly.
 */
package com.braderel.android.requests;

/**
 * Deletes a recipe book ("defter", action "delete").
 */
public class RequestRemoveDefter {
    String token;
    String action;
    String collection_id;

    public RequestRemoveDefter(String token, String action, String collectionId) {
        this.token = token;
        this.action = action;
        this.collection_id = collectionId;
    }
}
