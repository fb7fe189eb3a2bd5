/*
 * Binds one FilterChild row: HTML title, a depth-dependent icon and a debounced click that reports
 * the child to the owning adapter.
 */
package app.ui.categories2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageTextBinding
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.setRippleEffect
import app.ui2.show
import com.braderel.domain.model.FilterChild
import image.loadHtmlWithoutMovement

class FilterChildViewHolder2 constructor(
    val parentAdapter: FilterChildAdapter,
    val binding: ItemImageTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filterChild: FilterChild) {
        // No movement method: it would make the title take the taps on the name, which open the row.
        binding.title.loadHtmlWithoutMovement(filterChild.name)
        // With parentDepth 1, a depth-2 child shows the icon and a depth-1 child hides it. While
        // searching, the icon is always hidden.
        if (filterChild.depth > parentAdapter.parentDepth && !parentAdapter.isSearching) {
            binding.icon.show()
        } else {
            binding.icon.hide()
        }
        binding.container.run {
            // The click handler is set again on every bind, so a recycled row reports the child it
            // currently shows.
            clickWithDebounce {
                parentAdapter.onItemClicked(filterChild)
            }
            setRippleEffect()
        }
    }
}
