package com.braderel.android.requests;

/**
 * Renames a recipe book or changes its privacy ("defter", action "update").
 */
public class RequestUpdateDefter {
    String token;
    String action;
    String privacy;
    String name;
    String collection_id;

    public RequestUpdateDefter(String token, String action, String privacy, String name, String collectionId) {
        this.token = token;
        this.action = action;
        this.privacy = privacy;
        this.name = name;
        this.collection_id = collectionId;
    }
}
