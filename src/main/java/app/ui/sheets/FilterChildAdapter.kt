/*
 * Shows FilterChild rows through ListAdapter and stores selection on the items themselves. A row
 * click calls the onItemSelected lambda supplied by the owner. onItemSelected(filter) flips the
 * matching item's isSelected and redraws that row, and getSelectedCategories collects the selected
 * items of the current list. Each view holder reads isSearching to choose its indentation.
 */
package app.ui.sheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CheckableRowBindingBase
import com.braderel.domain.model.FilterChild

class FilterChildAdapter(
    val onItemSelected: (FilterChild, Int) -> Unit,
) : ListAdapter<FilterChild, FilterChildViewHolder>(diffCallback) {
    var isSearching = false
    companion object {
        private val diffCallback = FilterChildDiffCallback()
    }

    fun getSelectedCategories(): List<FilterChild> {
        val xxx: (MutableList<FilterChild>, FilterChild) -> MutableList<FilterChild> = { items, result ->
            if (result.isSelected) {
                items.add(result)
            }
            items
        }

        return currentList.fold(mutableListOf(), xxx)
    }

    fun onItemSelected(filter: FilterChild) {
        // Only the first item with the same dataSlug is toggled; if none matches, nothing changes.
        val existingItem = currentList.find { it.dataSlug.equals(filter.dataSlug) }

        existingItem?.let {
            existingItem.isSelected = !existingItem.isSelected
            val actualPosition = currentList.indexOf(existingItem)
            notifyItemChanged(actualPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CheckableRowBindingBase.inflate(inflater, parent, false)
        return FilterChildViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: FilterChildViewHolder, position: Int) {
        val filter = currentList[position]
        holder.bind(filter, position)
    }
}
