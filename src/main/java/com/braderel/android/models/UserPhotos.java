package com.braderel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A photo that a user took of a recipe ("I made it too"), as the photo lists and the gallery read
 * it. type is "photo", "video" or "menu"; parent_post is the recipe it belongs to. As an intent
 * extra it travels as its JSON.
 */
public class UserPhotos implements Parcelable {
    String ID;
    String type;
    String source;
    String excerpt;
    String link;
    Author author;
    AttachmentMeta attachment_meta;
    ParentPost parent_post;

    public String getID() {
        return ID;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getLink() {
        return link;
    }

    public Author getAuthor() {
        return author;
    }

    public AttachmentMeta getAttachment_meta() {
        return attachment_meta;
    }

    public ParentPost getParent_post() {
        return parent_post;
    }

    /** The uploaded file: its address and the sizes made of it. */
    public static class AttachmentMeta {
        String file;
        Sizes sizes;

        public String getFile() {
            return file;
        }

        public Sizes getSizes() {
            return sizes;
        }
    }

    /** The recipe the photo was taken of. */
    public static class ParentPost {
        String ID;
        String title;

        public String getID() {
            return ID;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UserPhotos> CREATOR = new Creator<UserPhotos>() {
        @Override
        public UserPhotos createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserPhotos.class);
        }

        @Override
        public UserPhotos[] newArray(int size) {
            return new UserPhotos[size];
        }
    };
}
