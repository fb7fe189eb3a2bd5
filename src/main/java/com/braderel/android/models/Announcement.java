/*
 * Holds one announcement card as loaded, plus the announcementTop flag. That flag is the only
 * field with a setter, so code can mark which position an item belongs to after loading.
 */
package com.braderel.android.models;

/**
 * An announcement card of the home page (top or bottom), with its counter URL.
 */
public class Announcement {
    String image;
    String url;
    String view_url;
    String event_label;
    boolean external_browser;
    boolean announcementTop;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getView_url() {
        return view_url;
    }

    public String getEvent_label() {
        return event_label;
    }

    public boolean isExternalBrowser() {
        return external_browser;
    }

    public boolean isAnnouncementTop() {
        return announcementTop;
    }

    public void setAnnouncementTop(boolean announcementTop) {
        this.announcementTop = announcementTop;
    }
}
