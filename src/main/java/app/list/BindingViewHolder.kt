/*
 * Binds one data-binding row: it runs the adapter's onBind hook, sets the item on the binding,
 * flushes the binding at once and sends row clicks to the adapter's onClick.
 */
package app.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T>(
    val adapter: BaseListAdapter<T>,
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<T>, position: Int) {
        adapter.onBind?.invoke(items, binding, position)
        binding.setVariable(4, items[position])
        binding.executePendingBindings()

        binding.root.setOnClickListener { adapter.onClick?.invoke(items[position]) }
    }
}
