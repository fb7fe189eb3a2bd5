/*
 * Carries a profile's data in two groups of fields. The first group is profile_data, posts,
 * collections, profile_user_photos and counts, each with a getter and a setter. The second group
 * is api_profil, profile_tarif_defteri, following and followers, which have getters only. posts,
 * collections and profile_user_photos start as empty lists, while profile_data, counts and the
 * whole second group start null.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.Counts;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;

import java.util.ArrayList;

public class ResponseProfileHomeData {
    ResponseProfile profile_data;
    ArrayList<TarifVideoMenu> posts = new ArrayList<>();
    ArrayList<TarifDefteri> collections = new ArrayList<>();
    ArrayList<UserPhotos> profile_user_photos = new ArrayList<>();
    Counts counts;
    /**
     * The older profile screen's parts: the profile, the recipes of the user's recipe books, and
     * whom the user follows and who follows the user.
     */
    ResponseProfile api_profil;
    /**
     * Has no default list, so getProfileTarifDefteri, getFollowing and getFollowers return null
     * unless these fields were filled.
     */
    ArrayList<TarifVideoMenu> profile_tarif_defteri;
    ArrayList<Takipci> following;
    ArrayList<Takipci> followers;

    public ResponseProfile getProfile_data() {
        return profile_data;
    }

    public void setProfile_data(ResponseProfile profile_data) {
        this.profile_data = profile_data;
    }

    public ArrayList<TarifVideoMenu> getPosts() {
        return posts;
    }

    public void setPosts(ArrayList<TarifVideoMenu> posts) {
        this.posts = posts;
    }

    public ArrayList<TarifDefteri> getCollections() {
        return collections;
    }

    public void setCollections(ArrayList<TarifDefteri> collections) {
        this.collections = collections;
    }

    public ArrayList<UserPhotos> getProfile_user_photos() {
        return profile_user_photos;
    }

    public void setProfile_user_photos(ArrayList<UserPhotos> profile_user_photos) {
        this.profile_user_photos = profile_user_photos;
    }

    public Counts getCounts() {
        return counts;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public ResponseProfile getApiProfil() {
        return api_profil;
    }

    public ArrayList<TarifVideoMenu> getProfileTarifDefteri() {
        return profile_tarif_defteri;
    }

    /**
     * Returns the same profile_user_photos list as getProfile_user_photos, so changes made through
     * either getter are seen through the other.
     */
    public ArrayList<UserPhotos> getProfileUserPhotos() {
        return profile_user_photos;
    }

    public ArrayList<Takipci> getFollowing() {
        return following;
    }

    public ArrayList<Takipci> getFollowers() {
        return followers;
    }
}
