/*
 * Glide cache key wrapping one non-null object: equals and hashCode delegate to that object, and
 * the disk cache digest receives the object's toString() encoded with the Key interface's CHARSET.
 */
package cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {


    public final  Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // On disk, keys are told apart by text alone: two objects with the same toString() output
        // feed identical bytes, even when equals() says they differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }


}
