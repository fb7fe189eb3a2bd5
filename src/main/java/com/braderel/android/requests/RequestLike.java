/*
 * Pairs the session token with the id of the comment to like or unlike.
 */
package com.braderel.android.requests;

/**
 * Likes or unlikes a comment.
 */
public class RequestLike {
    String token;
    String comment_id;

    public RequestLike(String token, String commentId) {
        this.token = token;
        this.comment_id = commentId;
    }
}
