/*
 * Holds one count as a String in the field post_count, whatever the post_counts names of its
 * accessors say.
 */
package com.braderel.android.models;

/**
 * User Account counts
 */

public class Counts {
    String post_count;

    public String getPost_counts() {
        return post_count;
    }

    public void setPost_counts(String post_count) {
        this.post_count = post_count;
    }
}
