/*
 * Lists terms, binding each row to its term's value text. Clicks are reported through a listener
 * built once per view holder with a fixed code.
 */
package app.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import app.ui.adapter.ItemClickListener
import com.braderel.domain.model.Terms

class TermsAdapter(val onItemClickedListener: (Terms) -> Unit) :
    RecyclerView.Adapter<TermViewHolder>() {

    val terms: ArrayList<Terms> = ArrayList()

    override fun getItemCount() = terms.size

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        holder.binding.apply {
            setItem(terms[position].value)
            executePendingBindings()
        }
    }

    /**
     * Replaces all terms and redraws every row without diffing.
     */
    fun setData(dataList: List<Terms>) {
        terms.clear()
        terms.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        val v = ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val termViewHolder = TermViewHolder(v)
        // Attached once when the holder is created, not on each bind, and given the holder and the
        // adapter rather than a position.
        v.root.setOnClickListener(ItemClickListener(4, termViewHolder, this))
        return termViewHolder
    }
}
