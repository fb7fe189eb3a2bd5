/*
 * Decides chip identity by label and whether a chip must be redrawn by name, for list diffing.
 */
package app.posts

import androidx.recyclerview.widget.DiffUtil

    class ChipItemDiffCallback : DiffUtil.ItemCallback<ChipItemModel>() {
        override fun areItemsTheSame(
            oldItem: ChipItemModel, newItem: ChipItemModel
        ): Boolean {
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(
            oldItem: ChipItemModel, newItem: ChipItemModel
        ): Boolean {
            // A change to value alone does not count as a content change.
            return oldItem.name == newItem.name
        }
    }
