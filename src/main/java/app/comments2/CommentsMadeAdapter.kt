package app.comments2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import api.response.MenuComments
import app.databinding.ProfileHeaderBinding5
import app.ui2.SwitchFunction
import com.braderel.domain.model.Comment

class CommentsMadeAdapter(
    val onOptionsClicked: (Comment, View) -> Unit,
) : ListAdapter<MenuComments, CommentViewHolder>(DIFF_CALLBACK) {

    /**
     * These are default handlers. onCreateViewHolder passes the current values, so reassigning
     * them later does not reach holders that already exist.
     */
    var onLinkClick: (String) -> Unit = { SwitchFunction(index = 4).invoke(it) }
    var onAvatarClick: (Int) -> Unit = { SwitchFunction(index = 5).invoke(it) }

    override fun onBindViewHolder(
        holder: CommentViewHolder,
        position: Int,
    ) {
        val comment = currentList[position]
        holder.bind(commentMade = comment)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = CommentViewHolder(
        binding = ProfileHeaderBinding5.inflate(LayoutInflater.from(parent.context), parent, false),
        onOptionsClicked = onOptionsClicked,
        onAvatarClick = onAvatarClick,
        onLinkClick = onLinkClick,
    )

    /**
     * One DiffUtil callback is shared by every adapter instance.
     */
    companion object CommentsAdapterCompanion {
        private val DIFF_CALLBACK = CommentDiffCallback()
    }
}
