/*
 * Concrete adapter for lists of Any that inflates one layout per row. It adds no custom holders,
 * so every content row uses BindingViewHolder, and diffing defaults to ItemDiffCallback.
 */
package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class SimpleListAdapter(
    override val layoutResId: Int,
    diffCallback: DiffUtil.ItemCallback<Any> = ItemDiffCallback()
) : BaseListAdapter<Any>(diffCallback) {
    override fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun createCustomHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }
}
