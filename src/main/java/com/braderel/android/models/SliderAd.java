/*
 * Describes one promoted slide with its text, link, phone and tablet images, view URL and label.
 * The class has no setters, so values stay as loaded unless code in the same package writes the
 * fields.
 */
package com.braderel.android.models;

/**
 * A promoted slide put into the home slider at index.
 */
public class SliderAd {
    /**
     * An int that stays 0 when it is never set, which places the slide first.
     */
    int index;
    String text;
    String link;
    String img_url;
    /**
     * The tablet image is a separate field, and choosing between img_url and img_url_tablet is
     * left to the caller.
     */
    String img_url_tablet;
    String view_url;
    String event_label;
    boolean external_browser;

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_tablet() {
        return img_url_tablet;
    }

    public String getView_url() {
        return view_url;
    }

    public String getEvent_label() {
        return event_label;
    }

    public boolean isExternal_browser() {
        return external_browser;
    }
}
