/*
 * Lists Terms rows in a RecyclerView and binds only each item's value into an ItemBinding. setData
 * replaces the whole backing list and redraws every row. A click listener is attached once per
 * holder at creation, through DispatchingClickListener with kind 29, rather than on each bind.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingClickListener
import app.databinding.ItemBinding
import com.braderel.domain.model.Terms

class TermsAdapter(val onItemClickedListener: (Terms) -> Unit) :
    RecyclerView.Adapter<TermsViewHolder>() {
    /**
     * Ordered like the rows, so an adapter position indexes directly into this list.
     */
    val items = ArrayList<Terms>()

    override fun getItemCount() = items.size

    fun setData(dataList: List<Terms>) {
        items.clear()
        items.addAll(dataList)
        // This is a full refresh with no diff, so every visible row rebinds even when its item did
        // not change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        val terms = items[position]
        holder.binding.setItem(terms.value)
        // executePendingBindings applies the new value at once instead of waiting for the next
        // frame, so a recycled row never briefly shows its old value.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val binding = ItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = TermsViewHolder(binding)
        // Only the holder and the adapter are passed here, not an item, so the clicked row is
        // resolved when the click happens.
        binding.root.setOnClickListener(DispatchingClickListener(29, holder, this))
        return holder
    }
}
