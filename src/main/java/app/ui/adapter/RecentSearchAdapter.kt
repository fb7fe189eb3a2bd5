/*
 * Lists RecentSearch entries as chip_item chips and binds only each entry's keyword. setData
 * replaces the whole list and redraws every row. removeItem works by keyword and animates a single
 * removal. The chip's click listener is attached once per created holder and receives the holder
 * and this adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ChipItemBinding
import app.search.RecentSearch

class RecentSearchAdapter(val onItemClickedListener: (RecentSearch) -> Unit) : RecyclerView.Adapter<BindingViewHolder>() {

    val items: ArrayList<RecentSearch> = ArrayList()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setItem(items[position].keyword)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ChipItemBinding>(
            LayoutInflater.from(parent.context), R.layout.chip_item, parent, false
        )!!
        val holder = BindingViewHolder(binding)
        binding.chip.setOnClickListener(ItemClickListener(0, holder, this))
        return holder
    }

    fun setData(dataList: List<RecentSearch>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Removes every entry whose keyword equals item, then notifies the index of the first match,
     * which is found before removal. For example, with keywords [a, b, c], removing b reports
     * index 1.
     */
    fun removeItem(item: String) {
        val index = items.indexOfFirst {
            it.keyword == item
        }
        items.removeAll { it.keyword == item }
        notifyItemRemoved(index)
    }
}
