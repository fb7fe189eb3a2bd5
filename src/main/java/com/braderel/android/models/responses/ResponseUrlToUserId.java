/*
 * Holds one user_id string, which is stored by the method named setPost_id.
 */
package com.braderel.android.models.responses;

public class ResponseUrlToUserId {
    String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setPost_id(String user_id) {
        this.user_id = user_id;
    }
}
