package app.cache.keys

import com.braderel.cache.utils.CacheType

/**
 * Cache key for recipe dynamic data
 * Each cache record keyed by its network path with userId
 */
data class RecipeDynamicDataCacheKey(
    val recipeId: String,
    val userId: Int
) : CacheKey("screens/post-detail/{recipe_id}/dynamic-data/$userId") {
    
    /**
     * e.g. recipeId "42", userId 7 gives "screens/post-detail/42/dynamic-data/7", distinct from
     * the detail key.
     */
    fun generateKey(): String = 
        path.replace("{recipe_id}", recipeId)
    
    fun cacheType(): CacheType = CacheType.RECIPE_DYNAMIC_DATA

    override fun toString(): String = "RecipeDynamicData(recipeId=$recipeId, userId=$userId)"
}
