package com.braderel.android.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The texts of the profile and recipe-form spinners (city, gender, servings, times, category),
 * each shown in the given row layout.
 */
public class AdapterProfileSpinner extends ArrayAdapter<String> {

    public AdapterProfileSpinner(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
