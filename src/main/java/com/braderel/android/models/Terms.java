package com.braderel.android.models;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Terms{

    /**
     * Starts empty, so the getter returns null only after setPost_tag(null).
     */
    ArrayList<PostTag> post_tag = new ArrayList<>();

    public Terms() {
        super();
    }


    public ArrayList<PostTag> getPost_tag() {
        return post_tag;
    }

    public void setPost_tag(ArrayList<PostTag> post_tag) {
        this.post_tag = post_tag;
    }

    /** A tag of the post. The screens read none of its fields. */
    public static class PostTag {
    }
}
