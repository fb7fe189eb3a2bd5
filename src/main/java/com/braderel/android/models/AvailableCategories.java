package com.braderel.android.models;

import java.util.ArrayList;

/**
 * This Class Holds AvailableCategories
 */

public class AvailableCategories {
    /**
     * Starts as an empty list, so a new instance has no categories rather than a null list.
     */
    ArrayList<Term> categories=new ArrayList<>();

    /**
     * Null until set.
     */
    Properties properties;

    public ArrayList<Term> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Term> categories) {
        this.categories = categories;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /** The properties of the category list. The screens read none of them. */
    public static class Properties {
    }
}
