/*
 * Carries one suggested user's id, display name, avatar address and info text, with no setters;
 * further fields are inherited from GeneralType.
 */
package com.braderel.android.models;

/**
 * A user as listed in suggestions.
 */
public class User extends GeneralType {
    String user_id;
    String display_name;
    String avatar_url;
    String info;

    public String getUser_id() {
        return user_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getInfo() {
        return info;
    }
}
