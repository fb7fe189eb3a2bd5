package com.braderel.android.models;

import com.braderel.android.models.responses.ResponseProfile;

/**
 * An author row of the author lists and search results.
 */
public class Yazar extends GeneralType {
    String user_id;
    ResponseProfile.Details details;

    public String getUser_id() {
        return user_id;
    }

    public ResponseProfile.Details getDetails() {
        return details;
    }
}
