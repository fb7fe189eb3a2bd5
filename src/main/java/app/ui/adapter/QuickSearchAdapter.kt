/*
 * Shows a fixed list of QuickSearchKeyword values as chips, setting each chip's text directly
 * rather than through a binding variable. The list is given at construction, and nothing here
 * replaces it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipLayoutBinding
import com.braderel.domain.model.response.QuickSearchKeyword

class QuickSearchAdapter(
    private val items: List<QuickSearchKeyword>,
    val onItemClickedListener: (QuickSearchKeyword) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val keyword = items[position]
        // The cast holds because onCreateViewHolder only returns QuickSearchViewHolder.
        val binding = (holder as QuickSearchViewHolder).binding
        binding.chip.text = keyword.value
        // A new listener is built on every bind with the keyword itself, so a recycled chip
        // carries the keyword of its current row.
        val clickListener = ItemClickListener(2, this, keyword)
        binding.chip.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChipLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickSearchViewHolder(binding)
    }
}
