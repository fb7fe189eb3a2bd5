/*
 * Carries every editable profile field in one request, built through a single thirteen-argument
 * constructor that stores each value unchanged. The birth date travels as separate day, month and
 * year strings, while ResponseProfile.Details holds it as one string, so the caller must split it
 * before building this.
 */
package com.braderel.android.requests;

/**
 * Saves the signed-in user's profile details.
 */
public class RequestProfilGuncelle {
    String token;
    String display_name;
    String city;
    String gender;
    String birthdate_day;
    String birthdate_month;
    String birthdate_year;
    String author_headline;
    String website;
    String twitter;
    String instagram;
    String facebook;
    String gplus;

    /**
     * Every argument is a positional string, so swapping two of them still compiles.
     */
    public RequestProfilGuncelle(String token, String displayName, String city, String gender, String birthdateDay, String birthdateMonth, String birthdateYear, String authorHeadline, String website, String twitter, String instagram, String facebook, String gplus) {
        this.token = token;
        this.display_name = displayName;
        this.city = city;
        this.gender = gender;
        this.birthdate_day = birthdateDay;
        this.birthdate_month = birthdateMonth;
        this.birthdate_year = birthdateYear;
        this.author_headline = authorHeadline;
        this.website = website;
        this.twitter = twitter;
        this.instagram = instagram;
        this.facebook = facebook;
        this.gplus = gplus;
    }
}
