/*
 * Gathers what one post's detail view needs: the post itself, user photos for it, its comments,
 * related posts, and app configuration and data. The constructor fills only the post, the photos
 * and the comments. The related list keeps its empty default, and the two configuration fields
 * stay null until their setters run. The Gson annotations map the keys app_config and app_data
 * onto the camel-case fields appConfig and appData.
 */
package com.braderel.android.models.responses;

import com.google.gson.annotations.SerializedName;
import com.braderel.android.models.AppConfig;
import com.braderel.android.models.AppData;
import com.braderel.android.models.Comment;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;

import java.util.ArrayList;

public class ResponseKayitDetayAllData {
    TarifVideoMenu postDetail;
    ArrayList<UserPhotos> recipeUserPhotos = new ArrayList<>();
    ArrayList<Comment> comments = new ArrayList<>();
    ArrayList<TarifVideoMenu> related = new ArrayList<>();

    /**
     * Without this annotation Gson would look for a key named appConfig and would leave the field
     * null when the payload uses app_config.
     */
    @SerializedName("app_config")
    AppConfig appConfig;

    @SerializedName("app_data")
    AppData appData;

    /**
     * Stores the given list references as they are, with no copy. A null list argument replaces
     * the empty default with null.
     */
    public ResponseKayitDetayAllData(TarifVideoMenu postDetail, ArrayList<UserPhotos> recipeUserPhotos, ArrayList<Comment> comments) {
        this.postDetail = postDetail;
        this.recipeUserPhotos = recipeUserPhotos;
        this.comments = comments;
    }

    public TarifVideoMenu getPostDetail() {
        return postDetail;
    }

    public void setPostDetail(TarifVideoMenu postDetail) {
        this.postDetail = postDetail;
    }

    public ArrayList<UserPhotos> getRecipeUserPhotos() {
        return recipeUserPhotos;
    }

    public void setRecipeUserPhotos(ArrayList<UserPhotos> recipeUserPhotos) {
        this.recipeUserPhotos = recipeUserPhotos;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public ArrayList<TarifVideoMenu> getRelated() {
        return related;
    }

    public void setRelated(ArrayList<TarifVideoMenu> related) {
        this.related = related;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AppData getAppData() {
        return appData;
    }

    public void setAppData(AppData appData) {
        this.appData = appData;
    }
}
