/*
 * Binds a filter section whose chosen children appear as removable chips under a header that
 * expands or collapses the chip area. Header taps flip item.isExpanded, set the visibility
 * directly and raise shouldUpdate; bind clears that flag at its end. Chip close taps and the
 * search link report out through the two constructor callbacks.
 */
package app.search.filter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipGroupBinding
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import com.google.android.material.chip.Chip
import com.braderel.android.R
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import image.setVisible

class FilterParentViewHolder(
    val binding: ChipGroupBinding,
    val onDeleteIngredient: (FilterParent, FilterChild) -> Unit,
    val onOpenIngredientsDialog: (FilterParent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FilterParent) {

        binding.subtitleText.text = item.label
        // Visibility comes from the stored flag, so a recycled holder shows the state this item
        // was left in.
        binding.linearLayoutIngredient.setVisible(item.isExpanded)
        
        // Provide proper debounce on the whole header
        binding.linearLayoutTitle.clickWithDebounce {
            item.isExpanded = !item.isExpanded
            binding.linearLayoutIngredient.setVisible(item.isExpanded)
            item.shouldUpdate = true
        }
        
        binding.textViewIngredient.clickWithDebounce {
            onOpenIngredientsDialog.invoke(item)
        }
        
        // Holders are reused, so old chips are removed before this item's children are added.
        binding.chipGroup.removeAllViews()
        item.data.forEach { child ->
            val context = binding.root.context
            Chip(context).apply {
                text = child.name
                closeIconTint = ContextCompat.getColorStateList(context, R.color.chip_close_icon_tint)
                isCloseIconVisible = true
                setTextAppearance(R.style.Chip_Filter_Dynamic)
                chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.complement_800))
                isCheckable = false
                checkedIcon?.let {
                    checkedIcon = DrawableCompat.wrap(it).apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.complement_500))
                    }
                }
                setOnCloseIconClickListener {
                    onDeleteIngredient(item, child)
                }
                // The child rides on the chip as its tag, so code holding only the view can find
                // which child it shows.
                tag = child
                binding.chipGroup.addView(this)
            }
        }

        binding.textViewIngredient.text = LocalizationManager.getLocalize("SearchFilter.searchButtonTitle")
        item.shouldUpdate = false
    }
}
