package com.braderel.android.utils.cropoverlay.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

/**
 * Finds where a bitmap lands inside a view under centre-inside scaling, in the view's pixel
 * coordinates.
 */
public class ImageViewUtil {

    /**
     * Gets the top, left, right, and bottom of a Bitmap within an
     * ImageView where scaleType is "center inside"
     *
     * @param bitmap
     * @param view
     */
    public static Rect getBitmapRectCenterInside(Bitmap bitmap, View view) {

        return getBitmapRectCenterInsideHelper(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());

    }

    /**
     * Gets the top, left, right, and bottom of a Bitmap within an
     * ImageView where scaleType is "center inside"
     *
     * @param bitmapWidth
     * @param bitmapHeight
     * @param viewWidth
     * @param viewHeight
     */
    public static Rect getBitmapRectCenterInside(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        return getBitmapRectCenterInsideHelper(bitmapWidth, bitmapHeight, viewWidth, viewHeight);
    }


    /**
     * Helper method that gets the top, left, right, and bottom of a Bitmap within an
     * ImageView where scaleType is "center inside"
     *
     * @param bitmapWidth
     * @param bitmapHeight
     * @param viewWidth
     * @param viewHeight
     */
    private static Rect getBitmapRectCenterInsideHelper(
            int bitmapWidth,
            int bitmapHeight,
            int viewWidth,
            int viewHeight) {
        // Scale factors to make Bitmap dimensions = ImageView dimensions
        double widthScale = Double.POSITIVE_INFINITY;
        // An infinite scale means that dimension already fits. Bitmaps are only shrunk here, never
        // enlarged.
        double heightScale = Double.POSITIVE_INFINITY;

        // Calculate scale to fit Bitmap width to ImageView width
        if (viewWidth < bitmapWidth) {
            // ImageView width is less than bitmap width
            // Set the widthScale
            widthScale = (double) viewWidth / (double) bitmapWidth;
        }

        // Calculate scale to fit Bitmap height to ImageView height
        if (viewHeight < bitmapHeight) {
            // ImageView height is less than bitmap height
            // Set the heightScale
            heightScale = (double) viewHeight / (double) bitmapHeight;
        }

        // Bitmap dimensions, scaled to center inside the ImageView
        double actualBitmapWidth, actualBitmapHeight;

        // Set resized Bitmap dimensions so one dimension fits the ImageView
        // dimensions and the other fits inside the ImageView dimensions
        if (widthScale == Double.POSITIVE_INFINITY && heightScale == Double.POSITIVE_INFINITY) {
            // The Bitmap is not larger than the ImageView in either
            // dimension, so it keeps its original size
            actualBitmapHeight = bitmapHeight;
            actualBitmapWidth = bitmapWidth;
        } else if (widthScale <= heightScale) {
            // Bitmap needs to be scaled to fit the ImageView width, so fill in
            // Bitmap width and calculate the Bitmap height
            actualBitmapWidth = viewWidth;
            // The smaller scale wins so both sides fit. For example, a 2000x1000 bitmap in a
            // 1000x1000 view becomes 1000x500 with top 250.
            actualBitmapHeight = (bitmapHeight * actualBitmapWidth) / bitmapWidth;
        } else {
            // Bitmap needs to be scaled to fit the ImageView height, so fill
            // in the Bitmap height and calculate the Bitmap width

            actualBitmapHeight = viewHeight;
            // For example, a 1000x3000 bitmap in a 1000x1000 view becomes about 333.33x1000 with
            // left 333.
            actualBitmapWidth = (bitmapWidth * actualBitmapHeight) / bitmapHeight;
        }

        // Gets the top and left of the Bitmap inside the ImageView.
        int left = 0, top = 0;
        // Exact double equality holds here because the scaled branches assign viewWidth or
        // viewHeight directly.
        if (actualBitmapWidth == viewWidth) {
            // Bitmap width fills the view, so only vertical space is left
            double emptyHeight = viewHeight - actualBitmapHeight; // Space above and under the Bitmap
            top = (int) Math.round(emptyHeight / 2);
        } else if (actualBitmapHeight == viewHeight) {
            // Bitmap height fills the view, so only horizontal space is left
            double emptyWidth = viewWidth - actualBitmapWidth; // Space left and right of the Bitmap
            left = (int) Math.round(emptyWidth / 2);
        } else {
            // Neither is completed, so there can be emptyHeight and
            // emptyWidth

            double emptyWidth = viewWidth - actualBitmapWidth;
            left = (int) Math.round(emptyWidth / 2);

            double emptyheight = viewHeight - actualBitmapHeight;
            top = (int) Math.round(emptyheight / 2);
        }

        // Ceil rounds fractional sizes up, so 333.33 becomes 334 and right becomes 667 in the
        // example above.
        return new Rect(left, top, left + (int) Math.ceil(actualBitmapWidth), top + (int) Math.ceil(actualBitmapHeight));
    }

}
