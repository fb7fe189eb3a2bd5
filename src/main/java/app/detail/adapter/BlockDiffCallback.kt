/*
 * Tells DiffUtil how to match and compare adapter items of any type. Non-block items use plain
 * equality for both checks, and block contents go to BlockContentsComparator.
 */
package app.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

class BlockDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem !is RecipeDetailResponse.Block || newItem !is RecipeDetailResponse.Block) {
            oldItem == newItem
        } else {
            // Identity rests on the type alone, so two blocks of one type are matched as the same
            // item.
            oldItem.type == newItem.type
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is RecipeDetailResponse.Block || newItem !is RecipeDetailResponse.Block) {
            return oldItem == newItem
        }

        return BlockContentsComparator.areBlockContentsTheSame(oldItem, newItem)
    }
}
