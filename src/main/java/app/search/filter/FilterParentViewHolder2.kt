/*
 * Binds a collapsible section listing a filter's children, flattened to one level with depths, in
 * a fresh FilterChildAdapter whose tap callback is ClickActionHandler's branch 1.
 */
package app.search.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionContentBinding
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import image.setVisible

class FilterParentViewHolder2(
    val binding: SectionContentBinding,
    val onFilterSelected: (FilterParent, FilterChild) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind; ClickActionHandler reads it to swap in the deselected list.
     */
    lateinit var childrenAdapter: FilterChildAdapter
    
    fun bind(item: FilterParent, multiple: Boolean) {
        childrenAdapter = FilterChildAdapter(
            multiple,
            item.type,
            ClickActionHandler(item, this)
        )
        binding.subtitleView.text = item.label
        binding.recyclerViewSelectableFilters.adapter = childrenAdapter
        // No item animator, so list swaps on selection redraw without change animations.
        binding.recyclerViewSelectableFilters.itemAnimator = null
        binding.containerView.setOnClickListener {
            item.isExpanded = !item.isExpanded
            binding.recyclerViewSelectableFilters.setVisible(item.isExpanded)
        }
        binding.recyclerViewSelectableFilters.setVisible(item.isExpanded)
        childrenAdapter.submitList(item.data.flattenFilter())
    }
}
