/*
 * List adapter that inflates item_row layouts into PostViewHolder rows and binds each one to the
 * post at its position in the current list; the five public callbacks are what the rows invoke on
 * clicks.
 */
package app.myrecipes.page

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.ItemRowBinding
import app.list.BaseListAdapter

import com.braderel.domain.model.Post

class PostsAdapter(
    val onDeleteClicked: (Post) -> Unit,
    val onPhotoEditClicked: (Post) -> Unit,
    val onDetailClick: (Post) -> Unit,
    val onMessageWithEditorClick: (Post) -> Unit,
    val onEditPostClicked: (Post) -> Unit
) : BaseListAdapter<Post>(diffCallback) {

    override val layoutResId = R.layout.item_row

    override fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        if (holder is PostViewHolder) holder.bind(getCurrentList()[position])
    }

    override fun createCustomHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostViewHolder(this, binding)
    }

    companion object {
        /**
         * Kept in the companion object because the superclass constructor call cannot reach
         * instance members.
         */
        val diffCallback = PostDiffCallback()
    }

}
