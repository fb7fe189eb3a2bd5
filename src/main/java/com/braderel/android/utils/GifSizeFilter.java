package com.braderel.android.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * The picker's size filter for GIFs: the least width and height in pixels and the largest size
 * in bytes a GIF may have.
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
