/*
 * Holds one feed entry, built either empty or from fourteen values, plus three values set only by
 * setters: share_url, isAdView and time_since. Most getters return the field unchanged;
 * getDisplay_name decodes HTML on each call and falls back to the raw text on failure, and
 * getPost_name rewrites the stored title in place.
 */
package com.braderel.android.models;

import android.text.Html;

/**
 * This Class holds App Olan Biten
 */
public class OlanBiten {

    String id;
    String user_id;
    String component;
    String type;
    String action;
    String item_id;
    String secondary_item_id;
    String date_recorded;
    String display_name;
    boolean children;
    String image_url;
    String user_avatar_url;
    String post_name;
    String share_url;
    String action_text;

    boolean isAdView;
    String time_since;

    /**
     * Leaves every String null and both booleans false until setters run.
     */
    public OlanBiten() {
    }

    /**
     * Sets fourteen fields in the listed order; share_url, time_since and isAdView are not
     * parameters, so they stay null and false until their setters run. Thirteen parameters are
     * Strings, so swapping item_id and secondary_item_id still compiles.
     */
    public OlanBiten(String id, String user_id, String component, String type, String action, String item_id, String secondary_item_id, String date_recorded, String display_name, boolean children, String image_url, String user_avatar_url, String post_name, String action_text) {
        this.id = id;
        this.user_id = user_id;
        this.component = component;
        this.type = type;
        this.action = action;
        this.item_id = item_id;
        this.secondary_item_id = secondary_item_id;
        this.date_recorded = date_recorded;
        this.display_name = display_name;
        this.children = children;
        this.image_url = image_url;
        this.user_avatar_url = user_avatar_url;
        this.post_name = post_name;
        this.action_text = action_text;
    }

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSecondary_item_id() {
        return secondary_item_id;
    }

    public void setSecondary_item_id(String secondary_item_id) {
        this.secondary_item_id = secondary_item_id;
    }

    public String getDate_recorded() {
        return date_recorded;
    }

    public void setDate_recorded(String date_recorded) {
        this.date_recorded = date_recorded;
    }

    /**
     * Decodes entities and drops tags, so "A &amp; B" becomes "A & B"; if fromHtml throws, the
     * stack trace is printed and the raw field is returned instead, so the exception never reaches
     * the caller.
     */
    public String getDisplay_name() {
        try {

            return Html.fromHtml(display_name).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public boolean isChildren() {
        return children;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUser_avatar_url() {
        return user_avatar_url;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
    }

    /**
     * Replaces each "&#8211;" in the field with "-" and stores the result, so "A &#8211; B"
     * becomes "A - B" and later calls find nothing left to replace. If post_name is null, replace
     * throws a NullPointerException, which is caught and printed, and null is returned.
     */
    public String getPost_name() {

        try {
            post_name = post_name.replace("&#8211;", "-");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTime_since() {
        return this.time_since;
    }

    public void setTime_since(String newTime_since) {
        this.time_since = newTime_since;
    }

    /**
     * Set only through setAdView; both constructors leave it false.
     */
    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean isAdView) {
        this.isAdView = isAdView;
    }
}
