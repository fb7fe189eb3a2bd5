/*
 * Holds a profile's FollowCounts and Counts objects and a string saying whether the logged-in user
 * follows that profile.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.Counts;
import com.braderel.android.models.FollowCounts;

public class ResponseNonCachedProfil {
    FollowCounts follow_counts;
    Counts counts;
    String is_loggedin_user_following;

    public String getIs_loggedin_user_following() {
        return is_loggedin_user_following;
    }

    public void setIs_loggedin_user_following(String is_loggedin_user_following) {
        this.is_loggedin_user_following = is_loggedin_user_following;
    }

    /**
     * Only the following flag is set here. follow_counts and counts stay null until their setters
     * are called, so callers must check them before use.
     */
    public ResponseNonCachedProfil(String is_loggedin_user_following) {
        this.is_loggedin_user_following = is_loggedin_user_following;
    }

    public FollowCounts getFollow_counts() {
        return follow_counts;
    }

    public void setFollow_counts(FollowCounts follow_counts) {
        this.follow_counts = follow_counts;
    }

    public Counts getCounts() {
        return counts;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }
}
