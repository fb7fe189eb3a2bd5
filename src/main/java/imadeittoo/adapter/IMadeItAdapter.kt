/*
 * A ListAdapter that gives each row a bare image view and leaves binding to IMadeItViewHolder,
 * which also gets this adapter and onPowerMenuClicked. DiffUtil pairs rows by id and redraws a row
 * only when the item as a whole differs.
 */
package imadeittoo.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.braderel.domain.model.response.IMadeItItem

/** The "I made it too" photos in a grid. */
class IMadeItAdapter(
    val handleDeeplink: (IMadeItItem) -> Unit,
    private val onPowerMenuClicked: (IMadeItItem, android.view.View) -> Unit
) : ListAdapter<IMadeItItem, IMadeItViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMadeItViewHolder {
        // Full width with wrap-content height and adjustViewBounds lets each photo's own aspect
        // ratio set its row height.
        val imageView = AppCompatImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }
        return IMadeItViewHolder(this, imageView, onPowerMenuClicked)
    }

    override fun onBindViewHolder(holder: IMadeItViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IMadeItItem>() {
            // Matching on id keeps a row in place when its content changes, so it is rebound
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: IMadeItItem, newItem: IMadeItItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: IMadeItItem, newItem: IMadeItItem) = oldItem == newItem
        }
    }
}
