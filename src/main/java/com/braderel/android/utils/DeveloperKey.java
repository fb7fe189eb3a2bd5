package com.braderel.android.utils;

/**
 * Static container class for holding a reference to the developer key.
 */
public class DeveloperKey {

    /**
     * Callers read the key from this single constant.
     */
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
