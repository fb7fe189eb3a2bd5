/*
 * Loads Typeface objects from the app's assets/fonts folder and keeps each in a shared static map
 * keyed by file name, so later requests for that name skip the asset read. A failed load returns
 * null and stores nothing, so the next call tries again.
 */
package com.braderel.android.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCacheHelper {

    public static Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getFontOrGenerateOne(String font, Context context) {

        if (typefaceCache.containsKey(font)) {
            return typefaceCache.get(font);
        } else {

            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
            } catch (Exception e) {
                return null;
            }

            typefaceCache.put(font, typeface);

            return typeface;
        }

    }
}
