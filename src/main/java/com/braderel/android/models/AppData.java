/*
 * Holds one map from String keys to lists of String values, filled from the ad_targeting_params
 * key; the getter returns the stored map itself, null until set.
 */
package com.braderel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * This class holds all the App Data
 */

public class AppData {

    @SerializedName("ad_targeting_params")
    private Map<String, List<String>> adTargetingParams;

    public Map<String, List<String>> getAdTargetingParams() {
        return adTargetingParams;
    }

    public void setAdTargetingParams(Map<String, List<String>> adTargetingParams) {
        this.adTargetingParams = adTargetingParams;
    }
}
