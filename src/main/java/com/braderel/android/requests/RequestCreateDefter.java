package com.braderel.android.requests;

/**
 * Creates a recipe book ("defter", action "create"); privacy "0" private, "1" public.
 */
public class RequestCreateDefter {
    String token;
    String action;
    String privacy;
    String name;

    public RequestCreateDefter(String token, String action, String privacy, String name) {
        this.token = token;
        this.action = action;
        this.privacy = privacy;
        this.name = name;
    }
}
