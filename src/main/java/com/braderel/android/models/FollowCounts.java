package com.braderel.android.models;

/**
 * A user's follower and following counts, as text.
 */
public class FollowCounts {
    String followers;
    String following;

    public String getFollowers() {
        return followers;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }
}
