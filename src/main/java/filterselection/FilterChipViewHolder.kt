/*
 * Fills one checkable row from a FilterChild and wires its tap to the adapter's callback.
 */
package filterselection

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableRowBindingBase
import app.support.ColorUtils
import app.ui2.setRippleEffectByBackgroundColor
import com.braderel.domain.model.FilterChild

class FilterChipViewHolder(private val adapter: FilterChipAdapter, private val binding : CheckableRowBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds filter model data
     *
     */
    fun bind(filter: FilterChild) {
        binding.titleText.text = filter.name
        // The check state comes only from the model; the row click below does not change it.
        binding.checkBox.isChecked = filter.isSelected

        binding.container.run {
            setRippleEffectByBackgroundColor(ColorUtils.getColorWithAttribute(adapter.context, com.braderel.android.R.attr.colorCardSurface))
            // Set on every bind because holders are reused; the lambda captures this filter.
            setOnClickListener {
                adapter.onItemSelected.invoke(filter)
            }
        }
    }
}
