/*
 * Shows a chip's label and name as HTML-parsed text, and passes clicks on its remove button to the
 * adapter's removal callback.
 */
package app.posts

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleItemBinding
import app.ui2.clickWithDebounce
import app.ui2.getHtmlText

class ChipViewHolder(private val adapter: ChipsAdapter, val binding: ImageTitleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ChipItemModel) {
        binding.title.text = item.label.getHtmlText()
        val text = item.name.getHtmlText()
        binding.subtitle.text = text

        binding.imageViewButtonRemove.clickWithDebounce {
            // Removing the chip from the list is left to that callback.
            adapter.onChipItemRemove(item)
        }
    }
}
