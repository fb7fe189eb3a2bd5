package app.ui.sheets

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableRowBindingBase
import com.braderel.domain.model.FilterChild
import image.loadHtml

class FilterChildViewHolder(
    private val adapter: FilterChildAdapter,
    private val binding: CheckableRowBindingBase,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filter: FilterChild, position: Int) {
        binding.titleText.loadHtml(
            filter.name,
        )
        binding.checkBox.isChecked = filter.isSelected
        val context = binding.root.context
        val paddingIntended = context.resources.getDimensionPixelSize(
            com.braderel.android.R.dimen.padding_intended,
        )
        // While searching, every row gets one indent step. Otherwise depth 2 gives twice
        // padding_intended and depth 0 gives no indent.
        if (adapter.isSearching) {
            binding.leftView.layoutParams.width = paddingIntended
        } else {
            binding.leftView.layoutParams.width = filter.depth * paddingIntended
        }
        // The width is changed on the existing layout params, so a new layout pass is requested
        // explicitly.
        binding.leftView.invalidate()
        binding.leftView.requestLayout()

        // Type 0 makes the click call the adapter's onItemSelected lambda with this filter and
        // position.
        val listener = FilterClickListener(adapter, filter, position, 0)
        binding.container.setOnClickListener(listener)

    }
}
