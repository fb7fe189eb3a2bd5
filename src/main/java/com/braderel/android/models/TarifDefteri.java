package com.braderel.android.models;

import java.util.ArrayList;

/**
 * A recipe book as the "defter" endpoints list it: id, name, recipe count, up to three cover
 * images, whether it is public (1) or private (0), whether the current recipe is in it, and its
 * owner's user id.
 */
public class TarifDefteri {
    String id;
    String name;
    String count;
    ArrayList<String> images;
    int is_public;
    boolean favorite;
    String user_id;
    boolean isProgress;

    public TarifDefteri() {
    }

    public TarifDefteri(String id, String name, String count, String userId) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.user_id = userId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getIs_public() {
        return is_public;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * True for the loading row that lists put at their end while the next page loads.
     */
    public boolean isProgress() {
        return isProgress;
    }
}
