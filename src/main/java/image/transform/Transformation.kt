package image.transform

import android.graphics.Bitmap
import ui.size.Size

/**
 * A [Transformation] transforms the passed in input bitmap and returns the transformed bitmap.
 *
 * Two transformations are equal when their [cacheKey]s are equal.
 */
abstract class Transformation {
    abstract suspend fun transform(input: Bitmap, size: Size): Bitmap

    abstract val cacheKey: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Transformation && cacheKey == other.cacheKey
    }

    /**
     * Hash uses only cacheKey, matching equals, so transformations sharing a key replace each
     * other in sets and maps.
     */
    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun toString(): String {
        return "Transformation(cacheKey=$cacheKey)"
    }
}
