/*
 * Decides whether two recipe-detail blocks have the same contents for list diffing, branching on
 * the block type strings. Pairs that share a type from a fixed set get per-type rules, and any
 * other pair, including one with mismatched types, falls back to equals on the whole block.
 */
package app.detail.adapter

import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

object BlockContentsComparator {
    fun areBlockContentsTheSame(
        oldItem: RecipeDetailResponse.Block,
        newItem: RecipeDetailResponse.Block
    ): Boolean {
        val oldType = oldItem.type
        val newType = newItem.type
        // Info, user note and author blocks are always reported as changed so they get rebound.
        return if (oldType == BlockTypes.POST_DETAIL_INFO.value && newType == BlockTypes.POST_DETAIL_INFO.value) {
            false
        } else if (oldType == BlockTypes.POST_DETAIL_INFO_2.value && newType == BlockTypes.POST_DETAIL_INFO_2.value) {
            false
        } else if (oldType == BlockTypes.POST_USER_NOTE.value && newType == BlockTypes.POST_USER_NOTE.value) {
            false
        } else if (oldType == BlockTypes.POST_AUTHOR.value && newType == BlockTypes.POST_AUTHOR.value) {
            false
        } else if (oldType == BlockTypes.POST_INGREDIENTS_V2.value && newType == BlockTypes.POST_INGREDIENTS_V2.value) {
            // Ingredients and preparation blocks count as unchanged only when the new block's text
            // size multiplier is exactly 0. A null data or postInfo, or a multiplier such as 2,
            // yields false and forces a rebind.
            newItem.data?.postInfo?.textSizeMultiplier == 0
        } else if (oldType == BlockTypes.POST_PREPARATION.value && newType == BlockTypes.POST_PREPARATION.value) {
            newItem.data?.postInfo?.textSizeMultiplier == 0
        } else {
            oldItem == newItem
        }
    }
}
