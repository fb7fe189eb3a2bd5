package com.braderel.android.models;

/**
 * Holds the comment Like
 */
public class CommentLike {
    // is Comment liked by User
    private boolean is_user_liked;
    // is Comment liked by the Owner of the Post
    private boolean is_post_author_liked;
    // Heart Count
    private int count;

    /**
     * The count is stored as given and is not kept in step with the two flags.
     */
    public CommentLike(boolean is_user_liked, boolean is_post_author_liked, int count) {
        this.is_user_liked = is_user_liked;
        this.is_post_author_liked = is_post_author_liked;
        this.count = count;
    }

    public boolean isIs_user_liked() {
        return is_user_liked;
    }

    /**
     * Sets is_user_liked despite the name; it pairs with isIs_user_liked.
     */
    public void setIs_user_author_liked(boolean is_user_liked) {
        this.is_user_liked = is_user_liked;
    }

    public boolean isIs_post_author_liked() {
        return is_post_author_liked;
    }

    public void setIs_post_author_liked(boolean is_post_author_liked) {
        this.is_post_author_liked = is_post_author_liked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
