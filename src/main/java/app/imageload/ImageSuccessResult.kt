/*
 * Holds the outcome of a successful image load. It keeps the drawable and request, the coil
 * DataSource the data came from, optional memory and disk cache keys, and flags for sampling and
 * placeholder caching. Equality and hashing span all seven properties, and each property is
 * compared with its own equals.
 */
package app.imageload

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * A wrapper class for the [Drawable] and [ImageRequest]s for a successful image load.
 *
 * @param drawable The [Drawable] that was loaded.
 * @param request The [ImageRequest] that was executed.
 */
class ImageSuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key? = null,
    val diskCacheKey: String? = null,
    val isSampled: Boolean = false,
    val isPlaceholderCached: Boolean = false
) : BackPressedCallback() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageSuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Properties are folded as 31 * result + hash in declaration order. A null cache key
     * contributes 0, and each Boolean flag contributes its Boolean hashCode.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
