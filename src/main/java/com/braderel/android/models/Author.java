/*
 * Holds a post or comment author's identity and avatar. ID, name and avatar can be changed after
 * loading, while username and nickname only have getters.
 */
package com.braderel.android.models;

/**
 * The author of a post or comment.
 */
public class Author {
    /**
     * ID is kept as text, not a number.
     */
    String ID;
    String name;
    String username;
    String nickname;
    String avatar;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
