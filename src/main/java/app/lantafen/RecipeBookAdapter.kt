/*
 * Post list adapter diffed with PostDiffCallback; deleteItem records the removed post's index and
 * revertRemoveItem reinserts a post there. Each submitted list is first copied into a new
 * ArrayList.
 */
package app.lantafen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.PostCardBindingBase
import com.braderel.android.R
import com.braderel.domain.model.Post

class RecipeBookAdapter(
    val onItemClicked: (Post) -> Unit,
    val onMoreMenuClicked: (Post, Int, View) -> Unit,
    val isLoggedInUserCollection: Boolean
) : ListAdapter<Post, PostViewHolder>(diffCallback) {

    companion object {
        val diffCallback = PostDiffCallback()
    }

    /**
     * Starts at 0 and revert leaves it unchanged, so a revert without a fresh delete inserts at
     * that index.
     */
    private var removedIndex : Int = 0

    fun clearItems() : Unit = submitList(arrayListOf())

    fun deleteItem(post: Post) {
        val list = currentList.map { it.copy() }.toMutableList()
        // Items are copies, so indexOf relies on Post's equals; a missing post stores -1, which
        // revert ignores.
        removedIndex = list.indexOf(post)
        list.remove(post)
        submitList(list)
    }

    fun revertRemoveItem(post: Post) {
        if (removedIndex < 0) return
        val list = currentList.map { it.copy() }.toMutableList()
        // Deleting index 3 of 5 then reverting puts the post back at 3; an index past the size
        // throws.
        list.add(removedIndex, post)
        submitList(list)
    }

    override fun submitList(list: MutableList<Post>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PostCardBindingBase = DataBindingUtil.inflate(inflater, R.layout.post_card, parent, false)!!
        val viewHolder = PostViewHolder(this, binding)
        binding.root.setOnClickListener { }
        return viewHolder
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) = holder.bind(currentList[position])

}
