package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.HomePageBlock

/**
 * Blocks are the same item when their ids match, and unchanged when they are equal.
 */
class HomeBlockDiffCallback : DiffUtil.ItemCallback<HomePageBlock>() {

    override fun areItemsTheSame(oldItem: HomePageBlock, newItem: HomePageBlock): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomePageBlock, newItem: HomePageBlock): Boolean =
        oldItem == newItem
}
