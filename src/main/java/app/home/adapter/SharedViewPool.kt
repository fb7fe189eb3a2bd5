package app.home.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * The one diff callback that every StableIdAdapter hands to its superclass (AdapterHolder.instance).
 * Identity and contents both use equals.
 */
class SharedViewPool : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
