package com.braderel.android.models;

/**
 * This Class holds Errors while Accessing Data
 */

public class Error {
    /**
     * Within this package the simple name Error means this class, not java.lang.Error.
     */
    private UserCannotRead json_user_cannot_read;

    public UserCannotRead getJson_user_cannot_read() {
        return json_user_cannot_read;
    }

    public void setJson_user_cannot_read(UserCannotRead json_user_cannot_read) {
        this.json_user_cannot_read = json_user_cannot_read;
    }

    /** The error given when the user may not read the item. The screens read none of its fields. */
    public static class UserCannotRead {
    }
}
