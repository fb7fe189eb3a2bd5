/*
 * Holds one push payload: ids, display texts, image and avatar addresses, a type string and two
 * flags. Four getters (title, alert, post title, user name) run their stored text through
 * Html.fromHtml and return plain text, while getImageUrl and getTargetId replace a null field with
 * "" and keep it. Most fields carry Gson annotations naming their JSON keys.
 */
package com.braderel.android.models;

import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push Model
 */
public class NotificationParse {

    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("push_id")
    private String pushId;
    @SerializedName("nyt_push_id")
    private String nytPushId;
    @Expose
    @SerializedName("target_user_id")
    private String targetId;
    @Expose
    @SerializedName("background")
    private int background;
    @Expose
    @SerializedName("push_type")
    private String pushType;
    @Expose
    @SerializedName("alert")
    private String alert;
    @Expose
    @SerializedName("post_id")
    private String postId;
    /**
     * No SerializedName, so Gson maps it by its own field name, notification_count; the value
     * stays a String.
     */
    private String notification_count;
    @Expose
    @SerializedName("post_title")
    private String postTitle;
    @Expose
    @SerializedName("isJSONPush")
    private boolean isJSONPush;

    /**
     * Html.fromHtml drops tags and decodes entities, so "<b>A &amp; B</b>" comes back as "A & B";
     * the field keeps the raw text and the decoding runs again on each call.
     */
    public String getTitle() {
        return Html.fromHtml(title).toString();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("user_display_name")
    private String userName;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getAlert() {
        return Html.fromHtml(alert).toString();
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    /**
     * Field and method share the name isJSONPush, which Java allows; the field is false when
     * nothing sets it.
     */
    public boolean isJSONPush() {
        return isJSONPush;
    }

    public void setIsJSONPush(boolean isJSONPush) {
        this.isJSONPush = isJSONPush;
    }

    public String getPostTitle() {
        return Html.fromHtml(postTitle).toString();
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserName() {
        return Html.fromHtml(userName).toString();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores "" in place of a null field before returning, so after the first call this getter
     * yields no null unless setImageUrl stores null again.
     */
    public String getImageUrl() {

        if (imageUrl == null) {
            imageUrl = "";
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Same null-to-"" rule as getImageUrl, so callers can compare the result without a null check.
     */
    public String getTargetId() {
        if (targetId == null) {
            targetId = "";
        }
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }


    public String getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(String notification_count) {
        this.notification_count = notification_count;
    }

    /**
     * A plain int with no annotation, so it stays 0 when nothing sets it.
     */
    private int comment_id;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public String getNytPushId() {
        return nytPushId;
    }

    public void setNytPushId(String nytPushId) {
        this.nytPushId = nytPushId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
