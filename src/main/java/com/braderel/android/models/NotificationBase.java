/*
 * Holds one notification with its target user, post or URL and its display texts. The transient
 * isProgress flag lets the same type stand for the loading row in a list, and the no-argument
 * constructor allows creating an instance without response data.
 */
package com.braderel.android.models;

/**
 * A notification row: the notification and what opening it leads to. isProgress marks the
 * loading row.
 */
public class NotificationBase {
    Notification notification;
    String target_user_id;
    String target_post_id;
    String target_url;
    /**
     * This field is a String here, unlike the boolean external_browser in Announcement and
     * SliderAd, so callers compare text rather than test a flag.
     */
    String external_browser;
    String image;
    String icon;
    String text;
    /**
     * Being transient, this flag is left out of serialized data; it stays false until
     * setIsProgress is called.
     */
    transient boolean isProgress;

    public NotificationBase() {
    }

    public Notification getNotification() {
        return notification;
    }

    public String getTarget_user_id() {
        return target_user_id;
    }

    public String getTarget_post_id() {
        return target_post_id;
    }

    public String getTarget_url() {
        return target_url;
    }

    public String getExternal_browser() {
        return external_browser;
    }

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
    }
}
