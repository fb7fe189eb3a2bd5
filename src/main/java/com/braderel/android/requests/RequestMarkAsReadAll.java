package com.braderel.android.requests;

/**
 * Marks every notification read.
 */
public class RequestMarkAsReadAll {
    String token;

    public RequestMarkAsReadAll(String token) {
        this.token = token;
    }
}
