/*
 * Shows HamburgerMenuModel entries in a RecyclerView and hands each row its index and the list
 * size so the row can decide on its divider. Taps are forwarded through onMenuItemClicked.
 */
package hamburgermenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.braderel.domain.model.HamburgerMenuModel
import app.databinding.ImageItemBindingBase

class HamburgerMenuAdapter :
    ListAdapter<HamburgerMenuModel, HamburgerMenuViewHolder>(DIFF_CALLBACK) {
    var onMenuItemClicked: (HamburgerMenuModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HamburgerMenuViewHolder {
        val binding = ImageItemBindingBase.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The callback is captured when the holder is created, so it must be assigned before rows
        // are created; a later reassignment does not reach existing rows.
        return HamburgerMenuViewHolder(binding, onMenuItemClicked)
    }

    override fun onBindViewHolder(holder: HamburgerMenuViewHolder, position: Int) {
        holder.bind(currentList[position], position, currentList.size)
    }

    override fun getItemCount() = currentList.size

    companion object {
        // DiffUtil callback to optimize list updates
        private val DIFF_CALLBACK = HamburgerMenuDiffCallback()
    }
}
