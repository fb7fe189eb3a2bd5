/*
 * The class has no constructor arguments and no setters, so its values are set only by writing the
 * package-private fields directly, as a reflection-based JSON reader does. Numbers that are never
 * written stay at 0, booleans at false and objects at null.
 */
package com.braderel.android.models;

import java.util.ArrayList;

/**
 * The ad settings of the home page data (ResponseHomePage.ad_config).
 */
public class AdConfig {
    boolean use_nokta_ads_integration;
    int interstitial_frequency;
    int first_interstitial_and;
    int postdetail_topad_freq_and;
    int archive_ad_freq;
    int activity_ad_freq;
    int home_kesfet_ad_freq;
    boolean show_android_tarifdetay_abf_smartbanner;
    boolean show_android_tarifdetay_fixed_smartbanner;
    /**
     * Kept as text, not a number, and returned unparsed by its getter.
     */
    String postdetail_300250_position;
    String vast_tag;
    /**
     * The nested objects hold one value per platform, and the getters return them as is, so a
     * caller must handle both a null object and a null android field inside it.
     */
    PlatformValue primary_interstitial_source;
    PromoAd send_recipe_ad;
    PromoAd create_recipe_ad;
    /**
     * The getter returns this list itself, not a copy, so a caller that changes it changes this
     * config.
     */
    PlatformList welvatec_available_ads;

    public boolean isUse_nokta_ads_integration() {
        return use_nokta_ads_integration;
    }

    public int getInterstitial_frequency() {
        return interstitial_frequency;
    }

    public int getFirst_interstitial_and() {
        return first_interstitial_and;
    }

    public int getPostdetail_topad_freq_and() {
        return postdetail_topad_freq_and;
    }

    public int getArchive_ad_freq() {
        return archive_ad_freq;
    }

    public int getActivity_ad_freq() {
        return activity_ad_freq;
    }

    public int getHome_kesfet_ad_freq() {
        return home_kesfet_ad_freq;
    }

    public boolean isShow_android_tarifdetay_abf_smartbanner() {
        return show_android_tarifdetay_abf_smartbanner;
    }

    public boolean isShow_android_tarifdetay_fixed_smartbanner() {
        return show_android_tarifdetay_fixed_smartbanner;
    }

    public String getPostdetail_300250_position() {
        return postdetail_300250_position;
    }

    public String getVast_tag() {
        return vast_tag;
    }

    public PlatformValue getPrimary_interstitial_source() {
        return primary_interstitial_source;
    }

    public PromoAd getSend_recipe_ad() {
        return send_recipe_ad;
    }

    public PromoAd getCreate_recipe_ad() {
        return create_recipe_ad;
    }

    public PlatformList getWelvatec_available_ads() {
        return welvatec_available_ads;
    }

    /** A value given per platform; the app reads the android one. */
    public static class PlatformValue {
        String android;

        public String getAndroid() {
            return android;
        }
    }

    /** A list given per platform; the app reads the android one. */
    public static class PlatformList {
        /**
         * Returned by getAndroid without copying, like the outer list.
         */
        ArrayList<String> android;

        public ArrayList<String> getAndroid() {
            return android;
        }
    }

    /** An image with its link. */
    public static class PromoAd {
        /**
         * Either value is null when it is never set.
         */
        String img;
        String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
