package com.braderel.android.models;

/**
 * The body of apiGoogleLogin: the Google ID token.
 */
public class GoogleSignInRequestObj {
    String id_token;

    public GoogleSignInRequestObj(String id_token) {
        this.id_token = id_token;
    }
}
