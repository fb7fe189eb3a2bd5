/*
 * Compares FilterChild items for ListAdapter diffs, using equals for both identity and content, so
 * any changed field makes the item count as a different item.
 */
package app.ui.sheets

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.FilterChild

class FilterChildDiffCallback : DiffUtil.ItemCallback<FilterChild>() {
    override fun areItemsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return oldItem == newItem
    }
}
