/*
 * Holds one draft photo row: its address, the draft's ID and title, and the tag, mainTag and type
 * labels. postTitle has only a getter, while mainTag and type have only setters and cannot be read
 * back through this class.
 */
package com.braderel.android.models;

/**
 * A photo of a draft recipe in the draft photo lists.
 */
public class DraftImageModel {
    String imageUrl;
    String postID;
    String postTitle;
    String tag;
    String mainTag;
    String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPostID() {
        return postID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMainTag(String mainTag) {
        this.mainTag = mainTag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
