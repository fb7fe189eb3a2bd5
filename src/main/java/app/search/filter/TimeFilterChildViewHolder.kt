/*
 * Binds a time-filter row that shows the child's name, a run of stars one longer than its
 * position, and a background tint for its selection. A tap reports the child to the adapter's
 * callback and then repaints the tint from item.isSelected as that callback left it.
 */
package app.search.filter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintTextBinding
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import com.braderel.android.R
import com.braderel.domain.model.FilterChild

class TimeFilterChildViewHolder(
    val adapter: FilterChildAdapter,
    val binding: ConstraintTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Selected rows take colorPrimaryContainer from the theme and others colorSurfaceVariant.
     */
    fun applySelectionTint(item: FilterChild) {
        if (item.isSelected) {
            binding.constraintRoot.backgroundTintList = ColorStateList.valueOf(
                ColorUtils.getColorWithAttribute(
                    binding.root.context,
                    com.google.android.material.R.attr.colorPrimaryContainer
                )
            )
        } else {
            binding.constraintRoot.backgroundTintList = ColorStateList.valueOf(
                ColorUtils.getColorWithAttribute(
                    binding.root.context,
                    com.google.android.material.R.attr.colorSurfaceVariant
                )
            )
        }

    }

    fun bind(item: FilterChild, position: Int) {
        binding.titleText.text = item.name
        // Stars are added only to an empty container, so the container is cleared on every bind.
        binding.linearContainer.removeAllViews()
        if (binding.linearContainer.childCount <= 0) {
            // Position 0 shows one star; position 2 shows three.
            for (i in 1..position + 1) {
                val imageView = ImageView(binding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.star_ic))
                }
                binding.linearContainer.addView(imageView)
            }
        }
        // The listener is replaced on every bind, so it always reports the item last bound.
        binding.constraintRoot.clickWithDebounce {
            adapter.onFilterSelected(item)
            
            applySelectionTint(item)
        }
        // Also painted at bind, so a recycled row never keeps another item's tint.
        applySelectionTint(item)
    }
}
