/*
 * Decodes a response body into a Bitmap that fits within a maximum width and height. When either
 * bound is set, a bounds-only decode first reads the real size. getResizedDimension then fits the
 * target to the bounds while keeping the aspect ratio, findBestSampleSize picks a power-of-two
 * subsampling, and a final scale trims any excess. All instances share one decode lock, and a
 * decode that runs out of memory or yields no bitmap becomes a ParseError.
 */
package com.android.volleynyt.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import com.android.volleynyt.DefaultRetryPolicy;
import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.ParseError;
import com.android.volleynyt.Request;
import com.android.volleynyt.Response;

/**
 * Fetches an image and decodes it, scaled down to fit maxWidth x maxHeight (0 = no limit).
 */
public class ImageRequest extends Request<Bitmap> {
    private static final int IMAGE_TIMEOUT_MS = 1000;
    private static final int IMAGE_MAX_RETRIES = 2;
    private static final float IMAGE_BACKOFF_MULT = 2f;
    /**
     * Static, so decodes of all ImageRequests run one at a time and only one decode holds its
     * buffers at once.
     */
    private static final Object sDecodeLock = new Object();

    private final Response.Listener<Bitmap> mListener;
    private final Bitmap.Config mDecodeConfig;
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final ScaleType mScaleType;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        // Image requests use a 1000 ms timeout, 2 retries and a backoff multiplier of 2.
        setRetryPolicy(new DefaultRetryPolicy(IMAGE_TIMEOUT_MS, IMAGE_MAX_RETRIES, IMAGE_BACKOFF_MULT));
        this.mListener = listener;
        this.mDecodeConfig = decodeConfig;
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;
        this.mScaleType = scaleType;
    }

    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        synchronized (sDecodeLock) {
            try {
                return doParse(response);
            } catch (OutOfMemoryError e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    private Response<Bitmap> doParse(NetworkResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        Bitmap bitmap;
        if (this.mMaxWidth == 0 && this.mMaxHeight == 0) {
            decodeOptions.inPreferredConfig = this.mDecodeConfig;
            // With no bounds, the image is decoded at full size in the requested config.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            // Reads only the image size into outWidth and outHeight, without allocating pixels.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;
            // Example: a 1000x500 image with bounds 200x200 gives desiredWidth 200 and
            // desiredHeight 100, keeping the 2:1 ratio. For the height, the arguments are swapped
            // so one method serves both axes.
            int desiredWidth = getResizedDimension(this.mMaxWidth, this.mMaxHeight, actualWidth, actualHeight);
            int desiredHeight = getResizedDimension(this.mMaxHeight, this.mMaxWidth, actualHeight, actualWidth);
            decodeOptions.inJustDecodeBounds = false;
            // For that example the sample size is 4, so the decoder produces 250x125 rather than
            // the full image.
            decodeOptions.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            // The subsampled bitmap can still be larger than the target, as 250x125 is against
            // 200x100, so it is scaled down exactly and the intermediate is recycled. A
            // non-positive target skips this scaling.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)
                    && desiredWidth > 0 && desiredHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }
        if (bitmap == null) {
            // BitmapFactory returns null for bytes it cannot decode.
            return Response.error(new ParseError(response));
        }
        // The cache entry is null when the headers forbid caching.
        return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        // Only the other axis is bounded, so this one scales by the same ratio: height 500 of a
        // 1000-wide image with max width 200 becomes 100.
        if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }
        // Only this axis is bounded, so the bound is used as is.
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;
        // Starts at the bound and shrinks when the other axis would exceed its own bound. For
        // height 500, width 1000 and bounds 200x200, the ratio is 2 and 200*2=400 > 200, so the
        // result is 100.
        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // A non-positive target means no subsampling.
        if (desiredWidth <= 0 || desiredHeight <= 0) {
            return 1;
        }
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        // The smaller ratio is used, so the sample size follows the axis that needs the least
        // shrinking.
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        // Doubles while the next power of two still fits the ratio; for a ratio of 5, n goes 1, 2,
        // 4 and stops, because 8 > 5.
        while ((n * 2) <= ratio) {
            n *= 2;
        }
        return (int) n;
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        // The listener may be null, in which case the bitmap is dropped.
        if (this.mListener != null) {
            this.mListener.onResponse(response);
        }
    }
}
