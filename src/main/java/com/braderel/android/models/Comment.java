/*
 * Models a comment and its replies as a tree, since each Comment holds its own sub_comments list.
 * The fluent setters return the same object, so they can be chained when a comment is prepared for
 * display.
 */
package com.braderel.android.models;

import java.util.ArrayList;

/**
 * A comment on a post. depth, position, selected, open and lastComment are screen state and are
 * not sent by the API.
 */
public class Comment {
    String ID;
    String post;
    String parent;
    String user_id;
    String content;
    String date;
    String date_diff;
    String status;
    Author author;
    CommentLike comment_like;
    PostDetails post_details;
    /**
     * The field starts as an empty list, but a JSON reader that writes fields directly can replace
     * it with null, so reads go through getSub_comments.
     */
    ArrayList<Comment> sub_comments = new ArrayList<>();

    /**
     * transient keeps these fields out of Java serialization and out of the reflection-based JSON
     * mappers that skip transient fields.
     */
    transient int depth;
    transient int position;
    transient boolean selected;
    transient boolean open;
    transient String lastComment;
    transient String postOwnerAvatar;
    transient String postOwnerId;

    public String getID() {
        return ID;
    }

    public String getPost() {
        return post;
    }

    public String getParent() {
        return parent;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDateDiff() {
        return date_diff;
    }

    public String getStatus() {
        return status;
    }

    public Author getAuthor() {
        return author;
    }

    public CommentLike getComment_like() {
        return comment_like;
    }

    public void setComment_like(CommentLike comment_like) {
        this.comment_like = comment_like;
    }

    public PostDetails getPost_details() {
        return post_details;
    }

    public ArrayList<Comment> getSub_comments() {
        // A null list is replaced with a new empty one and stored, so callers can always add to
        // the returned list, and later calls see that same list.
        if (sub_comments == null) {
            sub_comments = new ArrayList<>();
        }
        return sub_comments;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Returns this so that depth, position and post-owner data can be set in one chained
     * expression, for example comment.setDepth(1).setPosition(4).
     */
    public Comment setDepth(int depth) {
        this.depth = depth;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public Comment setPosition(int position) {
        this.position = position;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getLastComment() {
        return lastComment;
    }

    public void setLastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    public String getPostOwnerAvatar() {
        return postOwnerAvatar;
    }

    public Comment setPostOwnerAvatar(String postOwnerAvatar) {
        this.postOwnerAvatar = postOwnerAvatar;
        return this;
    }

    public String getPostOwnerId() {
        return postOwnerId;
    }

    public Comment setPostOwnerId(String postOwnerId) {
        this.postOwnerId = postOwnerId;
        return this;
    }

    /**
     * Only the post title is kept from post_details; it is null when that object or the title is
     * missing.
     */
    public static class PostDetails {
        String post_title;

        public String getPost_title() {
            return post_title;
        }
    }
}
