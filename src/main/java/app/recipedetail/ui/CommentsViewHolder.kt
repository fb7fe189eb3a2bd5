/*
 * Binds a comment section card: it fills a RecyclerView with a CommentAdapter built from the
 * item's list, sets localized title and button texts from item.count, and switches between the
 * list and a group of empty-state views. Clicks inside the adapter go to onCommentAction and
 * onSeeAllClick. The see-all button, the empty-state views and the bottom container all route to
 * onSeeAllClick.
 */
package app.recipedetail.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecipeCardBinding
import app.localization.LocalizationManager
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.recipedetail.Comments
import image.setVisible

class CommentsViewHolder(
    private val onCommentAction: ((Any?, Any?) -> Unit)?,
    private val onCommentMenu: (() -> Unit)?,
    private val onSeeAllClick: ((Any?) -> Unit)?,
    private val binding: RecipeCardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var isEmpty = true

    private var adapter: CommentAdapter? = null

    fun onBind(comment: String?, item: Comments) {
        // A null list leaves isEmpty false, so the list layout stays visible with a null adapter.
        isEmpty = item.list?.size == 0

        // A new adapter over a mutable copy of the list is built on every bind, and a null list
        // gives a null adapter.
        adapter = item.list?.toMutableList()?.let {
            CommentAdapter(
                commentList = it,
                onCommentClick = onCommentAction,
                onReplyClick = onSeeAllClick,
            )
        }
        with(binding) {
            this.recyclerView.layoutManager = LinearLayoutManager(this.root.context)
            this.recyclerView.adapter = adapter
            this.countText.text = comment
            layoutList.setVisible(!isEmpty)
            // The localized template takes item.count as its format argument, so a template with a
            // count placeholder and a count of 3 gives a title containing 3.
            this.titleText.text = String.format(
                LocalizationManager.getLocalize("RecipeDetail.commentTitle"),
                item.count
            )
            this.buttonSeeAll.text = String.format(
                LocalizationManager.getLocalize("RecipeDetail.moreCommentButtonTitle"),
                item.count
            )
            // The empty state depends on item.count, while the list layout's visibility above
            // depends on the list size.
            if(item.count == 0) {
                this.buttonSeeAll.hide()
                this.imageViewEmptyInfo.show()
                this.textViewEmptyInfo.show()
                this.imageViewSendEmpty.show()
                this.timeText.show()
                // In the empty state these views open the see-all path with a null argument, and
                // their listeners stay set after a later bind hides them.
                timeText.setOnClickListener { onSeeAllClick?.invoke(null) }
                this.photoImage.show()
                photoImage.setOnClickListener { onSeeAllClick?.invoke(null) }
            } else {
                this.buttonSeeAll.show()
                this.imageViewEmptyInfo.hide()
                this.textViewEmptyInfo.hide()
                this.imageViewSendEmpty.hide()
                this.timeText.hide()
                this.photoImage.hide()
            }
            // Unlike the other see-all paths, this button passes the RecyclerView itself to the
            // callback.
            this.buttonSeeAll.setOnClickListener { isEmpty = !isEmpty; onSeeAllClick?.invoke(this.recyclerView) }
            bottomContainer.setOnClickListener { onSeeAllClick?.invoke(null) }
        }
    }
}
