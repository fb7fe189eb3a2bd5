package com.braderel.android.models;

/**
 * A list row whose kind is told by objectType ("user", "keyword", ...).
 */
public class GeneralType {
    String objectType;

    public GeneralType() {
    }

    public GeneralType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
