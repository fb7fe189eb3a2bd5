/*
 * Shows a list of posts in one of three row layouts chosen by the Style given at construction.
 * Diffing uses PostDiffCallback, and every holder gets this adapter so it can reach onClick.
 */
package app.postlist

import com.braderel.android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostCardItemBinding
import app.databinding.PostItemBinding5
import app.databinding.PostItemBindingBase
import app.list.BaseListAdapter
import com.braderel.android.ui.postlist.page.PostListAdapter.Style
import com.braderel.domain.model.Post

class PostListAdapter(private val style: Style?) : BaseListAdapter<Post>(DIFF_CALLBACK) {

    companion object PostListCompanion {

        val DIFF_CALLBACK = PostDiffCallback()
    }

    @LayoutRes
    override val layoutResId = R.layout.post_item_0129

    /**
     * STYLE1 gives image cards and STYLE2 gives text rows. A null style or any other value gives
     * the PostCardViewHolder card, and viewType is ignored.
     */
    override fun createCustomHolder(parent: ViewGroup, viewType: Int) = when (style) {

        Style.STYLE1 -> PostImageViewHolder(this, PostCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        Style.STYLE2 -> PostTextViewHolder(this, PostItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

        else -> PostCardViewHolder(this, PostItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each holder type reads the post at position from currentList, and any other holder type
        // is left unbound.
        return when (holder) {

            is PostImageViewHolder -> holder.bind(currentList[position])

            is PostTextViewHolder -> holder.bind(currentList[position])

            is PostCardViewHolder -> holder.bind(currentList[position])

            else -> {

            }
        }
    }
}
