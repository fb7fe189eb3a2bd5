/*
 * Holds a Comment object together with result and approved strings, each with its own getter and
 * setter.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.Comment;

public class ResponseYorum {
    Comment comment;
    String result;
    String approved;

    public String getResult() {
        return this.result;
    }

    public String getApproved() {
        return this.approved;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * Sets only result and approved. The comment field stays null until setComment is called, so
     * getComment can return null.
     */
    public ResponseYorum(String result, String approved) {
        this.result = result;
        this.approved = approved;
    }
}
