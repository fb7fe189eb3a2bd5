/*
 * Shows FilterChild rows with ListAdapter diffing. Each view holder keeps a reference back to this
 * adapter, reads isSearching and parentDepth when it binds, and calls onItemClicked with the
 * tapped child.
 */
package app.ui.categories2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemImageTextBinding
import com.braderel.domain.model.FilterChild

class FilterChildAdapter constructor(
    val onItemClicked: FilterChild.() -> Unit,
) : ListAdapter<FilterChild, FilterChildViewHolder2>(diffCallback) {

    //Arama yapıyorsak true olur
    var isSearching: Boolean = false

    /**
     * Rows deeper than this depth show the icon. Changing it does not rebind rows already on
     * screen.
     */
    var parentDepth = 1

    override fun onBindViewHolder(holder: FilterChildViewHolder2, position: Int) =
        holder.bind(currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChildViewHolder2 =
        FilterChildViewHolder2(this, ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    companion object {
        // A single diff callback is shared by all adapter instances because it holds no state.
        private val diffCallback = FilterChildDiffCallback()
    }
}
