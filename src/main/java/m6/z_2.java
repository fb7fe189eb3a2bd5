/*
 * Glide bitmap transformation that delegates to K_2.fitCenter. Every instance is treated as the
 * same transformation for caching.
 */
package m6;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class z_2 extends e_2 {
    // disk cache key of this transformation
    public static final byte[] b;

    static {
        // Encoded once with the charset held in c6.k_2.a and shared by all instances.
        b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(c6.k_2.a);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, consistent with the fixed hashCode below.
        return obj instanceof z_2;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final Bitmap transform(@NonNull g6.d_2 bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return K_2.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each instance feeds the same bytes, so equal transformations produce equal cache keys.
        messageDigest.update(z_2.b);
    }
}
