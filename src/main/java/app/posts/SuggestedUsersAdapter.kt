/*
 * Shows suggested users from the adapter's own list. Each row binds its user data and a circular
 * avatar, and gets a click listener built from the adapter, the row position and a fixed code.
 */
package app.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestedUserItemBinding
import app.recipedetail.ui.MultiClickListener
import app.ui2.loadCircleImage
import com.braderel.domain.model.SuggestedUser

class SuggestedUsersAdapter : RecyclerView.Adapter<UserViewHolder>() {

    val users: ArrayList<SuggestedUser> = ArrayList()

    override fun getItemCount() = users.size

    var onUserClick: ((SuggestedUser?) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row without diffing, so an empty list clears it.
     */
    fun setData(dataList: List<SuggestedUser>) {
        users.clear()
        users.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.binding.apply {
            this.user = users[position]

            (avatarView).loadCircleImage(users[position].avatar)

            // The position is captured at bind time, so the listener relies on the row being
            // rebound whenever positions change.
            root.setOnClickListener(
                MultiClickListener(
                    this@SuggestedUsersAdapter,
                    position,
                    11
                )
            )
            // Applies the new binding at once, so the row is correct before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val v = SuggestedUserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(v)
    }

}
