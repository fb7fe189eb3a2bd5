/*
 * ListAdapter for a mixed list of Comment rows, a CommentsHeader title row and a CommentsLoadMore
 * row, with the view type chosen from each item's class. One class serves both the featured list
 * and the regular list, selected by adapterType, and the two build their items differently: the
 * featured list puts a load-more row after the comments, while the regular list puts an optional
 * header first. Listeners must be registered before rows are created, because onCreateViewHolder
 * copies them into each new CommentViewHolder. setLoadMoreState edits a copy of currentList and
 * resubmits it, and CommentDiffCallback does the diffing.
 */
package app.detail.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment

import app.databinding.CommentItemBinding
import app.databinding.ProgressItemBinding
import app.databinding.TextOnlyBinding

import app.localization.LocalizationManager
import app.session.PreferenceManager

/**
 * author and preferenceManager are passed to every comment holder, and displayLimit is passed on
 * unchanged; CommentViewHolder decides what it means.
 */
class CommentsAdapter(
    private val author: Author?,
    private val preferenceManager: PreferenceManager,
    val adapterType: CommentType = CommentType.ALL_COMMENTS,
    private val displayLimit: Int = 0
) : ListAdapter<Any, BaseViewHolder>(DIFF_CALLBACK) {
    private var likeListener: ((Comment, Boolean, Int) -> Unit)? = null
    private var detailListener: ((Comment, Int) -> Unit)? = null
    private var replyListener: ((Comment, Int) -> Unit)? = null
    private var authorClickListener: ((Int) -> Unit)? = null
    /**
     * When true, the header row stays in the list and is still bound, but its view is set to GONE.
     */
    private var headerHidden = false
    /**
     * The load-more and link listeners default to no-op lambdas, so they are passed to holders
     * without a null check.
     */
    private var loadMoreListener: () -> Unit = {}
    private var titleEnabled = true
    private var linkClickListener: (String) -> Unit = {}

    /**
     * An unknown item class maps to -1, and onCreateViewHolder rejects that with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Comment -> 1
            is CommentsHeader -> 3
            is CommentsLoadMore -> 2
            else -> -1
        }
    }

    /**
     * hide header view
     */
    fun hideHeaderView() {
        // Rebinds position 0 only, so it assumes the header is the first item, which is true for
        // the regular list when titleEnabled was set.
        if (!headerHidden) {
            headerHidden = true
            notifyItemChanged(0)
        }
    }

    /**
     * update the load more item
     *
     * @param loadMoreState load more state
     */
    fun setLoadMoreState(loadMoreState: LoadMoreState) {
        // Each branch works on a copy of currentList and resubmits only when it changed something.
        val list = ArrayList(currentList)
        // adapter type ordinal 0 is the featured list, ordinal 1 the regular list
        when (loadMoreState.ordinal) {
            // loading started
            0 -> when (adapterType.ordinal) {
                0 -> {
                    // isLoading is set on the same object that currentList holds. The row still
                    // rebinds because CommentDiffCallback never treats two load-more items as the
                    // same item.
                    val loadMore = list.find { item -> item is CommentsLoadMore } ?: return
                    (loadMore as CommentsLoadMore).isLoading = true
                    submitList(list)
                }

                1 -> {
                    // An empty regular list gets no loading row.
                    if (list.isEmpty()) return
                    val commentsLoadMore = CommentsLoadMore("", true)
                    // contains compares by data-class equality, so only an existing row with empty
                    // text and isLoading true blocks a second one.
                    if (list.contains(commentsLoadMore)) return
                    list.add(commentsLoadMore)
                    submitList(list)
                }
            }

            // drop the load more item
            1 -> {
                // Only the first load-more item found is removed.
                val loadMore = list.find { item -> item is CommentsLoadMore }
                if (loadMore != null) {
                    list.remove(loadMore)
                    submitList(list)
                }
            }

            // loading stopped
            2 -> when (adapterType.ordinal) {
                0 -> {
                    val loadMore = list.find { item: Any? -> item is CommentsLoadMore } ?: return
                    (loadMore as CommentsLoadMore).isLoading = false
                    submitList(list)
                }

                1 -> {
                    // The regular list drops its load-more row completely when loading stops,
                    // unlike the featured list, which only clears isLoading.
                    val loadMore = list.find { item -> item is CommentsLoadMore } ?: return
                    val loadMoreIndex = list.indexOf(loadMore)
                    list.removeAt(loadMoreIndex)
                    submitList(list)
                }
            }

            // offer the featured load more item when none is shown
            3 -> {
                val loadMore = list.find { item -> item is CommentsLoadMore }
                // The featured load-more row is added at the end, only once, and only behind
                // existing items.
                if (loadMore == null && !list.isEmpty()) {
                    list.add(
                        CommentsLoadMore(
                            LocalizationManager.getLocalize("RecipeDetailComment.featuredLoadMore")
                        )
                    )
                    submitList(list)
                }
            }
        }
    }

    /**
     * set on comment item click listener
     *
     * @param listener on comment click listener
     */
    fun setOnClickDetail(listener: ((Comment, Int) -> Unit)?) {
        this.detailListener = listener
    }

    /**
     * set on comment item load more click listener
     *
     * @param listener on comment load more click listener
     */
    fun setOnClickLoadMore(listener: () -> Unit) {
        this.loadMoreListener = listener
    }

    /**
     * set on comment item on reply click listener
     *
     * @param listener on comment on reply click listener
     */
    fun setOnClickReply(listener: ((Comment, Int) -> Unit)?) {
        this.replyListener = listener
    }

    /**
     * author click listener for comment items
     */
    fun setOnCommentAuthorClick(listener: ((Int) -> Unit)?) {
        this.authorClickListener = listener
    }

    /**
     * on comment item on like listener
     *
     * @param listener on like listener [Comment, isLiked, position]
     */
    fun setOnLike(listener: ((Comment, Boolean, Int) -> Unit)?) {
        this.likeListener = listener
    }

    /**
     * on comment item on link listener
     *
     * @param listener on link listener
     */
    fun setOnLinkClick(listener: (String) -> Unit) {
        this.linkClickListener = listener
    }

    /**
     * Only submitCommentList reads this flag, so it must be set before comments are submitted to
     * affect the header.
     */
    fun setTitleEnabled(enabled: Boolean) {
        titleEnabled = enabled
    }

    /**
     * show hidden header view
     */
    fun showHeaderView() {
        if (headerHidden) {
            headerHidden = false
            notifyItemChanged(0)
        }
    }

    /**
     * submit comment list
     *
     * @param comments which comments would be submitted
     */
    fun submitCommentList(comments: List<Any>?) {
        // Null or empty input returns early and leaves the current items displayed.
        if (comments.isNullOrEmpty()) return
        val list = ArrayList<Any>()
        try {
            val commentList = comments as List<Comment>
            when (adapterType.ordinal) {
                0 -> {
                    list.addAll(commentList)
                    // The featured list keeps its load-more row only if one is already shown. On
                    // the first submission there is none, so FEATURED_LOAD_MORE has to add it
                    // afterwards.
                    val loadMore = currentList.firstOrNull() { it is CommentsLoadMore }
                    if (loadMore != null) {
                        list.add(
                            CommentsLoadMore(
                                LocalizationManager.getLocalize("RecipeDetailComment.featuredLoadMore")
                            )
                        )
                    }
                }

                1 -> {
                    // The regular list starts with its title header, and hideHeaderView and
                    // showHeaderView then toggle that row at position 0.
                    if (titleEnabled) {
                        list.add(
                            CommentsHeader(
                                LocalizationManager.getLocalize("RecipeDetailComment.regularCommentTitle")
                            )
                        )
                    }
                    list.addAll(commentList)
                }
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("Adapter only accepts List<Comment>")
        }
        submitList(list)
    }

    override fun submitList(list: List<Any>?) {
        // Null or empty lists are dropped, so the current items stay on screen. Non-empty lists
        // are copied into a new ArrayList before diffing.
        if (!list.isNullOrEmpty()) {
            super.submitList(ArrayList(list.toList()))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommentViewHolder -> holder.bind(item as Comment)
            is CommentsHeaderViewHolder -> {
                holder.bind(item as CommentsHeader)
                // Visibility is set on every bind, so a recycled header view follows the current
                // headerHidden value.
                holder.itemView.visibility = if (headerHidden) View.GONE else View.VISIBLE
            }
            is LoadMoreViewHolder -> holder.bind(item as CommentsLoadMore, loadMoreListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val binding = CommentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Listeners are copied at creation time, so a listener set later reaches only
                // holders created after that.
                CommentViewHolder(binding, author, preferenceManager, displayLimit).apply {
                    onLike = likeListener
                    onClickMoreMenu = detailListener
                    onClickReply = replyListener
                    onCommentAuthorClick = authorClickListener
                    onLinkClick = linkClickListener
                }
            }

            2 -> {
                val binding = ProgressItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }

            3 -> {
                val binding = TextOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommentsHeaderViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unregistered viewType")
        }
    }

    /**
     * Ordinal 0 is the featured list, ordinal 1 the regular list.
     */
    enum class CommentType {
        /**
         * Adapter code branches on ordinal, so reordering these entries changes which list
         * behavior applies.
         */
        FEATURED_COMMENTS,
        ALL_COMMENTS
    }

    /**
     * Ordinal 0 loading started, 1 drop the load-more item, 2 loading stopped,
     * 3 offer the featured load-more item.
     */
    enum class LoadMoreState {
        /**
         * setLoadMoreState branches on these ordinals, so the entry order must stay in step with
         * its cases.
         */
        LOADING,
        REMOVE,
        LOADED,
        FEATURED_LOAD_MORE
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = CommentDiffCallback()
    }
}
