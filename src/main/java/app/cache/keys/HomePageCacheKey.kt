package app.cache.keys

import com.braderel.cache.utils.CacheType

/**
 * Cache key for home page data
 * Each cache record keyed by its network path
 */
object HomePageCacheKey : CacheKey("screens/home-page") {

    fun generateKey(): String = path

    fun cacheType(): CacheType = CacheType.HOME_PAGE

    /**
     * A single instance, so equality is by type and hashCode is a constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HomePageCacheKey
    }

    override fun hashCode(): Int = -1990445658

    override fun toString(): String = "HomePage"
}
