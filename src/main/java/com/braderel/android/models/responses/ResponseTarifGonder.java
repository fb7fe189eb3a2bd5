package com.braderel.android.models.responses;

/**
 * The answer to sending a recipe (or saving its draft): the id of the post made.
 */
public class ResponseTarifGonder {
    String post_id;

    public String getPost_id() {
        return post_id;
    }
}
