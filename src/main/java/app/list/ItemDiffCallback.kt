/*
 * Treats two items as the same row only when they are equal, so a changed item becomes a remove
 * plus an insert.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback: DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
