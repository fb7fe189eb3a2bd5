/*
 * Binds one FilterChild to a checkable row, setting its HTML name, checkbox state, indentation and
 * click listener.
 */
package app.ui.sheets

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableRowBindingBase
import com.braderel.domain.model.FilterChild
import image.loadHtmlWithoutMovement

class FilterChildViewHolder(
    private val adapter: FilterChildAdapter,
    private val binding: CheckableRowBindingBase,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filter: FilterChild, position: Int) {
        // Without a link movement the name takes no taps of its own: a tap on it selects the row.
        binding.titleText.loadHtmlWithoutMovement(
            filter.name,
        )
        binding.checkBox.isChecked = filter.isSelected
        val context = binding.root.context
        val paddingIntended = context.resources.getDimensionPixelSize(
            com.braderel.android.R.dimen.padding_intended,
        )
        // While searching, every row gets one indent step. Otherwise the indent is depth times the
        // step, so depth 2 with a 16 px step gives 32 px.
        if (adapter.isSearching) {
            binding.leftView.layoutParams.width = paddingIntended
        } else {
            binding.leftView.layoutParams.width = filter.depth * paddingIntended
        }
        binding.leftView.invalidate()
        binding.leftView.requestLayout()

        // Type 0 makes the listener pass this item and its position to the adapter's
        // onItemSelected lambda.
        val listener = FilterClickListener(adapter, filter, position, 0)
        binding.container.setOnClickListener(listener)

    }
}
