/*
 * Holds the two suggestion lists of one search reply: plain keyword strings to complete the query
 * and User rows to show.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.User;

import java.util.ArrayList;

/**
 * Search suggestions: keywords and users.
 */
public class ResponseSuggested {
    ArrayList<String> terms;
    ArrayList<User> users;

    public ArrayList<String> getTerms() {
        return terms;
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
