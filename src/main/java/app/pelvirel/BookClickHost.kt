/*
 * Adapts a list of UserCollection entries into a RecyclerView with two row kinds. An entry whose
 * id is -1 becomes a footer row, and any other entry becomes a book row. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only book
 * rows. Each CollectionItemViewHolder reads the listener and showUsernameAsHeader fields during
 * bind, so a change to them shows on rows bound afterwards.
 */
package app.pelvirel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braderel.domain.model.UserCollection
import app.databinding.BookGalleryBinding
import app.databinding.ClueFooterBinding

class BookClickHost :
    ListAdapter<UserCollection, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Receives book and more-button taps; while null, taps do nothing.
     */
    var listener: BookClickListener? = null

    /** When true, shows @username instead of recipe count and toggles icons */
    var showUsernameAsHeader: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                holder as CollectionItemViewHolder
                holder.bind(getItem(position), position)
            }
            else -> {
                // Footer rows have nothing to bind; the cast only checks the holder kind.
                holder as CollectionFooterViewHolder
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_ITEM) {
            CollectionItemViewHolder(
                this,
                BookGalleryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            CollectionFooterViewHolder(
                this,
                ClueFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).id != -1)
            VIEW_TYPE_ITEM
        else
            VIEW_TYPE_FOOTER
    }

    override fun submitList(list: List<UserCollection>?) {
        // Copies the list because ListAdapter skips a submit of the same list instance, so a
        // caller can resubmit a list it changed in place and still get a diff.
        super.submitList(list?.toList())
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = -1
        private val diffCallback = UserCollectionDiffCallback()
    }
}
