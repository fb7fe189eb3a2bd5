/*
 * Pairs an access token with an app string; the constructor sets both, and the getters and setters
 * read or replace them unchanged.
 */
package com.braderel.android.requests;

public class RequestFacebookLogin {
    String access_token;
    String app;

    public RequestFacebookLogin(String access_token, String app) {
        this.access_token = access_token;
        this.app = app;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
