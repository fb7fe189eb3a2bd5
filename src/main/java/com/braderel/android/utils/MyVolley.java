/*
 * Builds a Volley request queue and an image loader backed by a bitmap LRU cache when constructed,
 * and hands both out through getters that throw IllegalStateException while the field is null.
 */
package com.braderel.android.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.ImageLoader;
import com.android.volleynyt.toolbox.Volley;

public class MyVolley {

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    public MyVolley(Context context) {
        init(context);
    }

    void init(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // The cache size is one eighth of the app's memory class, in bytes: a 128 MB memory class
        // gives 1024*1024*128/8 = 16,777,216.
        int cacheSize = 1024 * 1024 * am.getMemoryClass() / 8;

        mImageLoader = new ImageLoader(mRequestQueue, new com.braderel.android.utils.BitmapLruCache(cacheSize)); // 1/8th of the app's memory class
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue != null) {
            return mRequestQueue;
        } else {
            throw new IllegalStateException("RequestQueue not initialized");
        }
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader != null) {
            return mImageLoader;
        } else {
            throw new IllegalStateException("ImageLoader not initialized");
        }
    }
}
