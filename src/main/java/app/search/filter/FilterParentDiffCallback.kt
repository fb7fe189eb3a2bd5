/*
 * Compares filter sections for the list diff, matching rows by slug.
 */
package app.search.filter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.FilterOptionType
import com.braderel.domain.model.FilterParent

class FilterParentDiffCallback : DiffUtil.ItemCallback<FilterParent>() {
    override fun areContentsTheSame(oldItem: FilterParent, newItem: FilterParent): Boolean {
        // Two ingredient sections depend only on the new item's shouldUpdate: true skips the
        // rebind and false forces it. Otherwise only two DEFAULT sections with equal labels count
        // as unchanged.
        return if (oldItem.type == FilterOptionType.INGREDIENT && newItem.type == FilterOptionType.INGREDIENT) newItem.shouldUpdate
        else oldItem.type == FilterOptionType.DEFAULT && newItem.type == FilterOptionType.DEFAULT && oldItem.label == newItem.label
    }

    override fun areItemsTheSame(oldItem: FilterParent, newItem: FilterParent): Boolean {
        return oldItem.slug == newItem.slug
    }
}
