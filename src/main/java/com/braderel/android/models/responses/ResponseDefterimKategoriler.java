/*
 * Groups CategoryTarif lists under three separate fields: one for posts, one for videos and one
 * for menus. Each list has its own getter and setter, and none of them depends on another.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.CategoryTarif;

import java.util.ArrayList;

public class ResponseDefterimKategoriler
{
    /**
     * Each of the three lists starts empty, so a getter returns an empty list rather than null
     * until its setter stores something else.
     */
    ArrayList<CategoryTarif> cats_for_post = new ArrayList<>();
    ArrayList<CategoryTarif> cats_for_video = new ArrayList<>();
    ArrayList<CategoryTarif> cats_for_menu = new ArrayList<>();

    public ArrayList<CategoryTarif> getCats_for_post() {
        return cats_for_post;
    }

    public void setCats_for_post(ArrayList<CategoryTarif> cats_for_post) {
        this.cats_for_post = cats_for_post;
    }

    public ArrayList<CategoryTarif> getCats_for_video() {
        return cats_for_video;
    }

    public void setCats_for_video(ArrayList<CategoryTarif> cats_for_video) {
        this.cats_for_video = cats_for_video;
    }

    public ArrayList<CategoryTarif> getCats_for_menu() {
        return cats_for_menu;
    }

    public void setCats_for_menu(ArrayList<CategoryTarif> cats_for_menu) {
        this.cats_for_menu = cats_for_menu;
    }
}
