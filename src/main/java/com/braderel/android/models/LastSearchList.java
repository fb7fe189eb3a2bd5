package com.braderel.android.models;

import java.util.ArrayList;

/**
 * The last search words, kept as JSON in the "lastSearchList" preference.
 */
public class LastSearchList {
    ArrayList<String> list = new ArrayList<>();

    public ArrayList<String> getList() {
        return list;
    }
}
