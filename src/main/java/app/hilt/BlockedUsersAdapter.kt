/*
 * Shows a list of blocked authors. ListAdapter diffs each submitted list with the shared author
 * callback, and each row gets a BlockedUserViewHolder bound to its author. Unblock taps reach the
 * constructor's onUnBlockClicked.
 */
package app.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemHeaderBinding
import com.braderel.domain.model.Author

class BlockedUsersAdapter(val onUnBlockClicked: (Author) -> Unit) :
    ListAdapter<Author, BlockedUserViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        return BlockedUserViewHolder(
            this,
            ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    companion object {
        val DIFF_CALLBACK = AuthorDiffCallback()
    }
}
