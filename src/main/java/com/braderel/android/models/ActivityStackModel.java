/*
 * Pairs one Activity with a String id in a single holder; both can be replaced later through the
 * setters, and nothing here checks the id for null or uniqueness.
 */
package com.braderel.android.models;

import android.app.Activity;

public class ActivityStackModel {
    private Activity activity;
    private String uniqeId;

    public ActivityStackModel(Activity activity, String uniqeId) {
        this.activity = activity;
        this.uniqeId = uniqeId;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getUniqeId() {
        return uniqeId;
    }

    public void setUniqeId(String uniqeId) {
        this.uniqeId = uniqeId;
    }
}
