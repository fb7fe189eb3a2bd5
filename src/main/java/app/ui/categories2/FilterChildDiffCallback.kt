/*
 * DiffUtil treats two rows as the same item only when they are equal. Any changed field therefore
 * counts as a removal plus an insertion, not an in-place update.
 */
package app.ui.categories2

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.FilterChild

class FilterChildDiffCallback
    : DiffUtil.ItemCallback<FilterChild>() {

    override fun areItemsTheSame(oldItem: FilterChild, newItem: FilterChild) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: FilterChild, newItem: FilterChild) =
        oldItem == newItem
}
