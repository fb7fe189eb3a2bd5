package app.search.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableRowBindingBase
import app.ui2.getHtmlText
import com.braderel.android.R
import com.braderel.domain.model.FilterChild

class ChildFilterViewHolder(
    val adapter: FilterChildAdapter,
    val binding: CheckableRowBindingBase
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterChild) {
        binding.titleText.text = item.name!!.getHtmlText()
        binding.checkBox.isChecked = item.isSelected
        // The spacer width is depth times padding_extra_large. Depth 1, the top level after
        // flattenFilter, gives one step.
        val newWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_extra_large)
        // Indent the row by its depth in the filter tree
        binding.leftView.layoutParams.width = item.depth * newWidth
        // A tap turns the choice over and reports it. The checkbox is set from item.isSelected on the next bind.
        binding.container.setOnClickListener {
            item.isSelected = !item.isSelected
            adapter.onFilterSelected(item)
        }
    }
}
