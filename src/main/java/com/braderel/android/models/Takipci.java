package com.braderel.android.models;

import com.braderel.android.models.responses.ResponseProfile;

/**
 * A follower or followed user (followers, following): the user, the follower count, and
 * whether the current user follows them.
 */
public class Takipci {
    String user_id;
    int follower_count;
    boolean current_user_following;
    ResponseProfile.Details details;

    public String getUser_id() {
        return user_id;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public boolean isCurrent_user_following() {
        return current_user_following;
    }

    public void setCurrent_user_following(boolean current_user_following) {
        this.current_user_following = current_user_following;
    }

    public ResponseProfile.Details getDetails() {
        return details;
    }
}
