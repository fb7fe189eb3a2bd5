/*
 * Shows SuggestedUser rows with a data-bound user and a round avatar loaded from the avatar field
 * without a placeholder. A click callback that takes an Int can be stored through setOnUserClick
 * or the public property. Each bind sets a MultiClickListener built from this adapter and the
 * bound position, so a recycled row carries its current position. setData replaces the list and
 * redraws every row.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestedUserItemBinding
import app.ui2.loadCircleImageWithoutPlaceholder
import com.braderel.domain.model.SuggestedUser
import app.recipedetail.ui.MultiClickListener

class SuggestedUserAdapter : RecyclerView.Adapter<SuggestedUserViewHolder>() {

    var onUserClickListener: ((Int) -> Unit)? = null
    val items: ArrayList<SuggestedUser> = ArrayList()

    fun setOnUserClick(listener: (Int) -> Unit) {
        onUserClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun setData(dataList: List<SuggestedUser>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestedUserViewHolder, position: Int) {
        holder.binding.user = items[position]
        holder.binding.avatarView.loadCircleImageWithoutPlaceholder(items[position].avatar)
        holder.binding.root.setOnClickListener(
            MultiClickListener(
                this, position, 9
            )
        )
        // Flushes the user binding now, so the row's fields match the item before the frame is
        // drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedUserViewHolder {
        val binding = SuggestedUserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestedUserViewHolder(binding)
    }
}
