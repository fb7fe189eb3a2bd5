package app.cache.keys

import com.braderel.cache.utils.CacheType

/**
 * Cache key for recipe detail data
 * Each cache record keyed by its network path with userId
 */
data class RecipeDetailCacheKey(
    val recipeId: String,
    val userId: Int
) : CacheKey("screens/post-detail/{recipe_id}/$userId") {
    
    /**
     * e.g. recipeId "42", userId 7 gives "screens/post-detail/42/7"; userId is already in path at
     * construction.
     */
    fun generateKey(): String = path.replace("{recipe_id}", recipeId)
    
    fun cacheType(): CacheType = CacheType.RECIPE_DETAIL

    override fun toString(): String = "RecipeDetail(recipeId=$recipeId, userId=$userId)"
}
