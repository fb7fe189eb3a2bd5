/*
 * Holds one post's rating and favourite state: the post's rate and the user's rate as nullable
 * Float values, and the favourite and rater counts as int. It also holds a note string, the
 * TarifDefteriWrapper collections list, and an is_post_added_to_fav string. That last field has a
 * getter but no setter in this class.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.TarifDefteriWrapper;

import java.util.ArrayList;

public class ResponseIsFavorited {
    /**
     * Declared as Float rather than float, so a missing rate reads as null. Unboxing it into a
     * float then throws a NullPointerException.
     */
    Float post_rate;
    Float user_rate;
    /**
     * The int counts default to 0, so an absent count cannot be told apart from a real zero.
     */
    int fav_count;
    String ozel_not;
    int ratings_users;
    ArrayList<TarifDefteriWrapper> collections = new ArrayList<>();
    String is_post_added_to_fav;

    public ArrayList<TarifDefteriWrapper> getCollections() {
        return collections;
    }

    public void setCollections(ArrayList<TarifDefteriWrapper> collections) {
        this.collections = collections;
    }

    public int getFav_count() {
        return fav_count;
    }

    public void setFav_count(int fav_count) {
        this.fav_count = fav_count;
    }

    public String getOzel_not() {
        return ozel_not;
    }

    public void setOzel_not(String ozel_not) {
        this.ozel_not = ozel_not;
    }

    public Float getPost_rate() {
        return post_rate;
    }

    public void setPost_rate(Float post_rate) {
        this.post_rate = post_rate;
    }

    public Float getUser_rate() {
        return user_rate;
    }

    public void setUser_rate(Float user_rate) {
        this.user_rate = user_rate;
    }

    public int getRatings_users() {
        return ratings_users;
    }

    public void setRatings_users(int ratings_users) {
        this.ratings_users = ratings_users;
    }

    public String getIs_post_added_to_fav() {
        return is_post_added_to_fav;
    }
}
