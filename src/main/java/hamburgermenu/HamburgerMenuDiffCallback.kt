/*
 * Diffs menu entries by label alone.
 */
package hamburgermenu

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.HamburgerMenuModel

class HamburgerMenuDiffCallback : DiffUtil.ItemCallback<HamburgerMenuModel>() {

    override fun areItemsTheSame(oldItem: HamburgerMenuModel, newItem: HamburgerMenuModel): Boolean {
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: HamburgerMenuModel, newItem: HamburgerMenuModel): Boolean {
        // Contents also compare only the label, so a change to an icon or background under the
        // same label does not trigger a rebind.
        return oldItem.label == newItem.label
    }
}
