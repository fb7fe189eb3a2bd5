/*
 * Applies a separator's optional height, run through the px extension, and its optional background
 * color to a plain view, then asks for a redraw and a new layout so the change takes effect.
 */
package app.callbacks5

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewOnlyBinding
import app.ui2.px
import com.braderel.domain.model.recipedetail.Separator

class SeparatorViewHolder(private val binding: ViewOnlyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            separator: Separator
        ) {
            // A null height or missing layout params leaves the current height as it is.
            binding.separator.layoutParams?.let { layoutParams ->
                    separator.height?.let { height ->
                        layoutParams.height = height.px
                    }
            }
            // Update background color if provided
            separator.backgroundColor?.let { color ->
                val parsedColor = Color.parseColor(color)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                binding.separator.setBackgroundColor(parsedColor)
            }
            binding.root.invalidate()
            binding.root.requestLayout()
    }
}
