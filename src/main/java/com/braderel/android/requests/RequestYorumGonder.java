/*
 * Holds a comment submission: the post id, the comment text, a token and comment_parent, all set
 * together by the single constructor. All four parameters are Strings, so the compiler cannot
 * catch arguments passed in the wrong order.
 */
package com.braderel.android.requests;

public class RequestYorumGonder {
    String post_id;
    String comment_content;
    String token;
    String comment_parent;

    public String getPost_id() {
        return post_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getToken() {
        return token;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getComment_parent() {
        return comment_parent;
    }

    public void setComment_parent(String comment_parent) {
        this.comment_parent = comment_parent;
    }

    /**
     * comment_parent is stored as given, and null is accepted like any other value.
     */
    public RequestYorumGonder(String post_id, String comment_content, String token, String comment_parent) {
        this.post_id = post_id;
        this.comment_content = comment_content;
        this.token = token;
        this.comment_parent = comment_parent;
    }
}
