/*
 * Holds one notification record as eight plain Strings with getters and setters and no logic of
 * its own; even is_new and date_notified stay text, so any test of newness or ordering by date
 * must parse or compare the strings in the caller.
 */
package com.braderel.android.models;

/**
 * This Class holds App Notifications
 */
public class Notification {
    /**
     * Every field starts null and stays null until its setter runs or a reflection-based reader
     * fills it; no getter supplies a default.
     */
    private String id;
    private String user_id;
    private String item_id;
    private String secondary_item_id;
    private String component_name;
    private String component_action;
    private String date_notified;
    /**
     * Text rather than boolean, so a check must compare against whatever string the source sends.
     */
    private String is_new;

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

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public String getComponent_action() {
        return component_action;
    }

    public void setComponent_action(String component_action) {
        this.component_action = component_action;
    }

    public String getDate_notified() {
        return date_notified;
    }

    public void setDate_notified(String date_notified) {
        this.date_notified = date_notified;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
