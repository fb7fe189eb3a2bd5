/*
 * Carries a token, an action, a post id and an optional collection id, all as plain strings. The
 * three-argument constructor leaves collection_id null. Callers that need it use the four-argument
 * form or setCollection_id. No value is validated, so null or empty strings pass through
 * unchanged.
 */
package com.braderel.android.requests;

public class DeftereEkleCikarRequest {
    String token;
    String action;
    String post_id;
    String collection_id;

    public String getToken() {
        return token;
    }

    public String getAction() {
        return action;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    /**
     * collection_id keeps its default null here until setCollection_id is called.
     */
    public DeftereEkleCikarRequest(String token, String action, String post_id) {
        this.token = token;
        this.action = action;
        this.post_id = post_id;

    }
    public DeftereEkleCikarRequest(String token, String action, String post_id, String collection_id) {
        this.token = token;
        this.action = action;
        this.post_id = post_id;
        this.collection_id = collection_id;

    }
}
