package com.braderel.android.models;

/**
 * A notification setting as it is sent back (notificationSettings).
 */
public class BildirimPost {
    String key;
    boolean email;
    boolean push;

    public BildirimPost(String key, boolean email, boolean push) {
        this.key = key;
        this.email = email;
        this.push = push;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPush() {
        return push;
    }
}
