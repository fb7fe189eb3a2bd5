/*
 * Binds one menu row: icon, tint, optional background, label, debounced tap, and a divider whose
 * visibility depends on the row's index and background.
 */
package hamburgermenu

import com.braderel.android.R
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braderel.domain.model.HamburgerMenuModel
import app.databinding.ImageItemBindingBase
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageDrawable
import app.ui2.setImageTint
import app.ui2.show

class HamburgerMenuViewHolder(
    private val binding: ImageItemBindingBase,
    private val onMenuItemClicked: (HamburgerMenuModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menuItem: HamburgerMenuModel, index: Int, listSize: Int) {
        // Load icon
        menuItem.drawableImage?.let { drawable ->
            binding.imageViewMenuItemIcon.setImageDrawable(drawable)
        }
        binding.imageViewMenuItemIcon.setImageTint(
            ContextCompat.getColor(
                binding.root.context,
                R.color.menu_item_icon_tint,
            ),
        )
        // A URL icon, when present, loads after the drawable and so replaces it. Strings
        // containing "http" go through loadImage; any other string is treated as a file name.
        menuItem.icon?.icon?.let { imageUrl ->
            if (imageUrl.contains("http")) {
                binding.imageViewMenuItemIcon.loadImage(imageUrl)
            } else {
                binding.imageViewMenuItemIcon.loadWithFileName(imageUrl)
            }
        }

        // The background image is loaded only when the string is non-empty.
        if (!menuItem.background.isNullOrEmpty()) {
            binding.imageViewMenuItemBackground.loadImage(menuItem.background)
        }

        // Load label
        binding.textViewMenuItemLabel.setText(menuItem.label)

        // Set click listener with debounce
        binding.root.clickWithDebounce { onMenuItemClicked.invoke(menuItem) }

        // Show/hide divider based on position AND no background
        if ((index != listSize - 1 || index == 0) &&
            (menuItem.background.isNullOrEmpty())
        ) {
            // The divider shows on every row but the last, and index 0 always qualifies, so the
            // only row of a one-item list shows it too. Any row with a background hides it. For
            // listSize 3, indexes 0 and 1 show the divider and index 2 hides it.
            binding.viewDividerMenuList.show()
        } else {
            binding.viewDividerMenuList.hide()
        }
    }
}
