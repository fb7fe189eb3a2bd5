/*
 * Adapts android.util.LruCache to the image loader's cache interface, keyed by image url.
 */
package com.braderel.android.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volleynyt.toolbox.ImageLoader;

/**
 * The image loader's memory cache, sized in bytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counts the bytes held by the pixels, so maxSize is a byte budget: a 100×100 ARGB_8888
        // bitmap has 400-byte rows and counts as 40,000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
