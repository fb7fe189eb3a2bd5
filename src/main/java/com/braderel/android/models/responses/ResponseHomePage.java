/*
 * Bundles what one home-page load returns: five TarifVideoMenu lists (slider posts, recent posts,
 * recent videos, recent menus and recipe of the day), two SliderAd lists, two Announcement lists,
 * and the app and ad configuration objects. Every list starts empty, so a caller can loop over any
 * of them without a null check. The two configuration fields start null and must be checked.
 * Getters hand out the stored list itself, so a caller that edits a returned list changes this
 * object.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.AdConfig;
import com.braderel.android.models.Announcement;
import com.braderel.android.models.AppConfig;
import com.braderel.android.models.SliderAd;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class ResponseHomePage {
    ArrayList<TarifVideoMenu> sliderPosts = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentPosts = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentVideos = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentMenus = new ArrayList<>();
    ArrayList<TarifVideoMenu> recipeOfDay = new ArrayList<>();
    ArrayList<SliderAd> sliderAds = new ArrayList<>();
    /**
     * This field is read and written through getSliderDeepLink and setSliderDeepLink, whose names
     * differ from the field's own name.
     */
    ArrayList<SliderAd> sliderAdsDeepLink = new ArrayList<>();
    ArrayList<Announcement> announcement = new ArrayList<>();
    /**
     * A separate list from announcement, with its own getter and setter, so setting one leaves the
     * other untouched.
     */
    ArrayList<Announcement> announcement_top = new ArrayList<>();
    /**
     * Has no default, so getApp_config and getAd_config return null until their setters run.
     */
    AppConfig app_config;
    AdConfig ad_config;

    public AdConfig getAd_config() {
        return ad_config;
    }

    public void setAd_config(AdConfig ad_config) {
        this.ad_config = ad_config;
    }

    public ArrayList<Announcement> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(ArrayList<Announcement> announcement) {
        this.announcement = announcement;
    }

    public ArrayList<TarifVideoMenu> getSliderPosts() {
        return sliderPosts;
    }

    public ArrayList<TarifVideoMenu> getRecentPosts() {
        return recentPosts;
    }

    public ArrayList<TarifVideoMenu> getRecentVideos() {
        return recentVideos;
    }

    public ArrayList<TarifVideoMenu> getRecentMenus() {
        return recentMenus;
    }

    public ArrayList<TarifVideoMenu> getRecipeOfDay() {
        return recipeOfDay;
    }

    /**
     * Replaces the whole list reference. Passing null makes getSliderPosts return null from then
     * on, and the same holds for every list setter in this class.
     */
    public void setSliderPosts(ArrayList<TarifVideoMenu> sliderPosts) {
        this.sliderPosts = sliderPosts;
    }

    public void setRecentPosts(ArrayList<TarifVideoMenu> recentPosts) {
        this.recentPosts = recentPosts;
    }

    public void setRecentVideos(ArrayList<TarifVideoMenu> recentVideos) {
        this.recentVideos = recentVideos;
    }

    public void setRecentMenus(ArrayList<TarifVideoMenu> recentMenus) {
        this.recentMenus = recentMenus;
    }

    public void setRecipeOfDay(ArrayList<TarifVideoMenu> recipeOfDay) {
        this.recipeOfDay = recipeOfDay;
    }

    public ArrayList<SliderAd> getSliderAds() {
        return sliderAds;
    }

    public void setSliderAds(ArrayList<SliderAd> sliderAds) {
        this.sliderAds = sliderAds;
    }

    public AppConfig getApp_config() {
        return this.app_config;
    }

    public void setApp_config(AppConfig app_config) {
        this.app_config = app_config;
    }

    public ArrayList<SliderAd> getSliderDeepLink() {
        return sliderAdsDeepLink;
    }

    public void setSliderDeepLink(ArrayList<SliderAd> sliderAdsDeepLink) {
        this.sliderAdsDeepLink = sliderAdsDeepLink;
    }

    public ArrayList<Announcement> getAnnouncement_top() {
        return announcement_top;
    }

    public void setAnnouncement_top(ArrayList<Announcement> announcement_top) {
        this.announcement_top = announcement_top;
    }
}
