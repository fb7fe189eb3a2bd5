/*
 * Holds configuration values as int flags, one version String, one boxed Boolean and one int
 * exposed as a boolean; every getter returns its stored value unchanged except isInitVeloxity,
 * which turns its int into true or false.
 */
package com.braderel.android.models;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    int show_detailed_search;

    int show_kesfet;

    int gunluk_menu_bildirimi;

    String latestAndroidVersion;

    int show_notification;

    int recent_recipe_limit;

    /**
     * Filled from the key named in the annotation, not from the field name; the other fields carry
     * no annotation, so a name-based reader uses their Java names exactly as written.
     */
    @SerializedName("init_veloxity")
    int initVeloxity;

    /**
     * A boxed Boolean, so it stays null when never set while the int fields start at 0; a caller
     * that unboxes it must check for null first.
     */
    private Boolean ads_disabled;
    public String getLatestAndroidVersion() {
        return latestAndroidVersion;
    }

    public void setLatestAndroidVersion(String latestAndroidVersion) {
        this.latestAndroidVersion = latestAndroidVersion;
    }

    public int getShow_kesfet() {
        return show_kesfet;
    }

    public void setShow_kesfet(int show_kesfet) {
        this.show_kesfet = show_kesfet;
    }

    public int getShow_detailed_search() {
        return show_detailed_search;
    }

    public void setShow_detailed_search(int show_detailed_search) {
        this.show_detailed_search = show_detailed_search;
    }

    public int getGunluk_menu_bildirimi() {
        return gunluk_menu_bildirimi;
    }

    public void setGunluk_menu_bildirimi(int gunluk_menu_bildirimi) {
        this.gunluk_menu_bildirimi = gunluk_menu_bildirimi;
    }

    public int getShow_notification() {
        return show_notification;
    }

    public void setShow_notification(int show_notification) {
        this.show_notification = show_notification;
    }

    public int getRecent_recipe_limit() {
        return recent_recipe_limit;
    }

    public void setRecent_recipe_limit(int recent_recipe_limit) {
        this.recent_recipe_limit = recent_recipe_limit;
    }

    public Boolean getAds_disabled() {
        return ads_disabled;
    }

    public void setAds_disabled(Boolean ads_disabled) {
        this.ads_disabled = ads_disabled;
    }

    /**
     * True only for exactly 1: a stored 0, 2 or -1 all give false.
     */
    public boolean isInitVeloxity() {
        return initVeloxity == 1;
    }

    public void setInitVeloxity(int initVeloxity) {
        this.initVeloxity = initVeloxity;
    }
}
