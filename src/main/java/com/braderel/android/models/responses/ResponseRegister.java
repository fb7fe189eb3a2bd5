package com.braderel.android.models.responses;

/**
 * The answer to sign-in and sign-up: the session token and the user name; result is "true" when
 * the admin sign-in succeeded.
 */
public class ResponseRegister {
    String token;
    String username;
    String result;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getResult() {
        return result;
    }
}
