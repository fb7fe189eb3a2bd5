package com.braderel.android.utils.photoview;

import android.graphics.Rect;

/**
 * Zoom support for image views; what the crop overlay uses of it is the way it asks an overlay
 * for the bounds the image must stay within.
 */
public class PhotoViewAttacher {

    /** Gives the rectangle, in view pixels, that the image is kept within. */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }
}
