package com.braderel.android.requests;

/**
 * Removes a photo from a draft recipe.
 */
public class RequestDeletePhoto {
    String token;
    String post_id;
    String url;

    public RequestDeletePhoto(String token, String postId, String url) {
        this.token = token;
        this.post_id = postId;
        this.url = url;
    }
}
