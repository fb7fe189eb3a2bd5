/*
 * Wraps a Taxonomy list named data, which starts empty, so the getter gives an empty list rather
 * than null until the list is replaced.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.Taxonomy;

import java.util.ArrayList;

public class ResponseTaxonomy {
    ArrayList<Taxonomy> data = new ArrayList<>();

    public ArrayList<Taxonomy> getData() {
        return data;
    }

    public void setData(ArrayList<Taxonomy> data) {
        this.data = data;
    }
}
