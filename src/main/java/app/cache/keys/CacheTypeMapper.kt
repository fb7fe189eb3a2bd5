package app.cache.keys

import com.braderel.cache.utils.CacheType

/**
 * Maps CacheType to and from its name; unknown names map to CacheType.UNKNOWN
 */
class CacheTypeMapper {
    
    fun toCacheType(typeString: String): CacheType {
        return try {
            // valueOf needs the exact, case-sensitive constant name; any other string falls back
            // to UNKNOWN.
            CacheType.valueOf(typeString)
        } catch (e: IllegalArgumentException) {
            CacheType.UNKNOWN
        }
    }
    
    fun fromCacheType(type: CacheType): String {
        return type.name
    }
}
