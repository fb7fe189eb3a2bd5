/*
 * Holds a new username together with a token; the constructor sets both fields, and the getters
 * and setters read or replace them with no checks on either value.
 */
package com.braderel.android.requests;

public class ChangeUserNameRequest {

    String new_username;
    String token;

    public ChangeUserNameRequest(String new_username, String token) {
        this.new_username = new_username;
        this.token = token;
    }

    public String getNew_username() {
        return new_username;
    }

    public void setNew_username(String new_username) {
        this.new_username = new_username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
