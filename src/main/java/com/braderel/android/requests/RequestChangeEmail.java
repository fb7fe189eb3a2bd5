/*
 * Bundles a token, the current password and a new email address as strings; the constructor sets
 * all three, and each has a getter and setter. Nothing is checked or trimmed, so null or empty
 * values are stored exactly as given.
 */
package com.braderel.android.requests;

public class RequestChangeEmail {
    String token;
    String current_password;
    String new_email;

    public RequestChangeEmail(String token, String current_password, String new_email) {
        this.token = token;
        this.current_password = current_password;
        this.new_email = new_email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCurrent_password() {
        return current_password;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }
}
