/*
 * Shows PopularValueAndDeepLinks items as chips in the chip_item layout, and binds only each
 * item's value string. setData replaces the whole list and redraws every row. The click listener
 * is attached once per created holder rather than on each bind, and it receives the holder and
 * this adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ChipItemBinding
import com.braderel.domain.model.response.PopularValueAndDeepLinks

class PopularValueAdapter(val onItemClickedListener: (String) -> Unit) : RecyclerView.Adapter<PopularValueViewHolder>() {

    val items: ArrayList<PopularValueAndDeepLinks> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PopularValueViewHolder, position: Int) {
        // Runs the binding now, so a recycled chip shows its new value before it is drawn.
        holder.binding.setItem(items[position].value)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularValueViewHolder {
        val binding = DataBindingUtil.inflate<ChipItemBinding>(
            LayoutInflater.from(parent.context), R.layout.chip_item, parent, false
        )!!
        val holder = PopularValueViewHolder(binding)
        binding.chip.setOnClickListener(
            ItemClickListener(
                1,
                holder,
                this
            )
        )
        return holder
    }

    fun setData(dataList: List<PopularValueAndDeepLinks>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }
}
