/*
 * Single-method callback that receives four strings, named title, time, portions and description.
 */
package com.braderel.android.utils;

public interface DraftClickCallback {
    void onClick(String txtTitle, String txtTime, String txtPortions, String description);
}
