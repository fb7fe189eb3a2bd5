/*
 * Holds either a loaded bitmap with the request that produced it, or the exception from a failed
 * load; the constructor not used leaves its fields null.
 */
package app.imageresult;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.imagemodel.ImageRequest;

public final class ImageResult {

    public Exception exception;

    public Bitmap bitmap;

    public ImageRequest request;

    public ImageResult(@NonNull Bitmap bitmap, @NonNull ImageRequest request) {
        this.bitmap = bitmap;
        this.request = request;
    }

    public ImageResult(@NonNull Exception exception) {
        this.exception = exception;
    }
}
