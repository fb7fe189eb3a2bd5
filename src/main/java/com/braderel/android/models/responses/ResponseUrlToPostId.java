/*
 * Holds one post_id string, stored as text and returned unchanged.
 */
package com.braderel.android.models.responses;

public class ResponseUrlToPostId {
    String post_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
