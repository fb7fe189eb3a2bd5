/*
 * Diff-based list of chips whose rows report removals through a callback. One chip, tagged with
 * value "s", carries the current search keyword and is added, renamed or removed as the keyword
 * changes.
 */
package app.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ImageTitleItemBinding
import app.localization.LocalizationManager

class ChipsAdapter(val onChipItemRemove: (ChipItemModel) -> Unit) :
    ListAdapter<ChipItemModel, ChipViewHolder>(ChipAdapterCompanion.DIFF_CALLBACK) {


    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * An empty keyword removes the "s" chip, the first non-empty keyword inserts it at index 0,
     * and later keywords rename it. For example, "" then "soup" then "soups" gives no chip, then a
     * new first chip, then the same chip renamed.
     */
    fun updateKeywordItem(keyword: String) {
        val currentList = currentList.toMutableList()
        val queryFilter = currentList.find { it.value == "s" }

        if (keyword.isEmpty()) {
            queryFilter?.let { currentList.remove(queryFilter) }
            submitList(currentList)
        } else if (queryFilter == null) {
            currentList.add(
                index = 0,
                element = ChipItemModel(LocalizationManager.getLocalize("Search.termFilterBarTitle"), keyword, "s")
            )
            submitList(currentList)
        } else {
            // The chip object is shared with the displayed list, so the rename happens in place
            // and is redrawn by the explicit change notification rather than by a diff.
            queryFilter.name = keyword
            notifyItemChanged(currentList.indexOf(queryFilter))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val v = ImageTitleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChipViewHolder(this, v)
    }

    companion object ChipAdapterCompanion {
        val DIFF_CALLBACK = ChipItemDiffCallback()
    }
}
