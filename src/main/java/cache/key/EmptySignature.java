/*
 * Glide cache key that feeds no bytes into the disk cache digest, so using it leaves the resulting
 * key unchanged; obtain() hands back the shared INSTANCE.
 */
package cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature obtain() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adds nothing to the disk cache key
    }

    @Override public String toString() {
        return "EmptySignature";
    }



}
