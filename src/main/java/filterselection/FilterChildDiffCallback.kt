package filterselection

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.FilterChild

class FilterChildDiffCallback : DiffUtil.ItemCallback<FilterChild>() {
    /**
     * Items with an equal value are matched as the same row. Since contents never compare equal,
     * every matched row is rebound on each list update.
     */
    override fun areItemsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return oldItem.value == newItem.value
    }

    /**
     Always returns false, so matching items are always treated as changed.
     **/
    override fun areContentsTheSame(oldItem: FilterChild, newItem: FilterChild): Boolean {
        return false
    }
}
