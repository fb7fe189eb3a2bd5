/*
 * Carries the typed user name or e-mail, the password and the installation id, stored exactly as
 * passed in.
 */
package com.braderel.android.requests;

/**
 * E-mail or user-name sign-in.
 */
public class RequestLogin {
    String username;
    String password;
    String installation_id;

    public RequestLogin(String username, String password, String installationId) {
        this.username = username;
        this.password = password;
        this.installation_id = installationId;
    }
}
