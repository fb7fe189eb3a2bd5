/*
 * Shows posts in a RecyclerView. Each row is inflated into a PostViewHolder, which binds one post
 * and reports taps back through onPostClicked. addItems appends posts by submitting a new list.
 * All instances share a single PostDiffCallback from the companion to diff old and new lists.
 */
package app.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.PostItemBinding
import app.list.BaseListAdapter

import com.braderel.domain.model.Post

class PostAdapter(val onPostClicked: (Post) -> Unit) :
    BaseListAdapter<Post>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = PostDiffCallback()
    }

    override val layoutResId: Int get() = R.layout.post_item

    override fun createCustomHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = PostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(this, binding)
    }

    override fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched here.
        when (holder) {
            is PostViewHolder -> holder.bind(currentList[position])
        }
    }

    fun addItems(list: List<Post>) {
        val newList = currentList.toMutableList()
        // The null loading row is removed first, so an old loading row never stays between the
        // existing and appended posts.
        newList.removeAll { it == null }
        newList.addAll(list)
        submitList(newList)
    }
}
