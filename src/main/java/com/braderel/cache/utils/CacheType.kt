package com.braderel.cache.utils

/**
 * The kinds of API answers kept in the api_cache table; stored by name (CacheTypeMapper).
 */
enum class CacheType {
    HOME_PAGE,
    RECIPE_DETAIL,
    RECIPE_DYNAMIC_DATA,
    UNKNOWN
}
