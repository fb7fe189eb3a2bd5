/*
 * Shows TypedItem rows whose view type comes from each item's type(). The loading type inflates a
 * progress row. Every other type inflates a follow row, which is bound to a UserItem and wired to
 * the follow click listener.
 */
package app.ui.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowLayoutBinding
import app.databinding.ProgressItemBinding2
import app.model.support.TypedItem
import com.braderel.android.ui.menu.users.adapter.model.UserAdapterItemType
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import ui.adapter.BindingViewHolder
import ui.adapter.UserViewHolder

class UserItemAdapter constructor(val callback: FollowClickListener) :
      ListAdapter<TypedItem, RecyclerView.ViewHolder>(UserItemDiffCallback2()) {

    override fun getItemViewType(position: Int) =
        getItem(position).type()

    /**
     * Loading rows are not UserViewHolder and get no binding. Every other row's item must be a
     * UserItem, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as? UserViewHolder)
            ?.bind((getItem(position) as UserItem))
            ?: Unit

    //TODO Projelere ekle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the loading type gets the progress layout, so any unknown view type falls through
        // to a follow row.
        return if (viewType == UserAdapterItemType.ItemLoading.type) {
            val binding = ProgressItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = FollowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserViewHolder(binding, callback)
        }
    }
}
