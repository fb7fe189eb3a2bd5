/*
 * Treats children with the same name as the same row and rebinds a row only when isSelected
 * differs, so changes to other fields alone redraw nothing.
 */
package app.search.filter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.FilterChild

class FilterChildDiffCallback : DiffUtil.ItemCallback<FilterChild>() {
    override fun areItemsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
