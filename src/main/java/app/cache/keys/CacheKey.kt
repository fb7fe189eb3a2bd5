package app.cache.keys

/**
 * Base class for cache keys, each identified by a network path.
 */
sealed class CacheKey(
    val path: String
)
