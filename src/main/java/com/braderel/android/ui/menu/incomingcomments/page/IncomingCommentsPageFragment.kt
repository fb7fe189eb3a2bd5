/*
 * Shows one page of incoming comments from IncomingCommentsPageViewModel in a recycler list.
 * initViews wires the adapter's reply, like, more-menu, author and link callbacks to
 * CommentActionHandler and IncomingCommentsCallback, each told apart by a number, and adds a
 * listener that runs as rows attach. observeData mirrors the item list and the loading, paging and
 * empty flags onto the views. Other classes call back in through refreshComment,
 * launchCommentDetails, report and scrollToStart, and pages are built through newInstance.
 */
package com.braderel.android.ui.menu.incomingcomments.page

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding2
import app.detail.comments.CommentViewHolder
import app.navigation.DefaultNavDirections
import app.ui.incomingcomments.IncomingCommentsAdapter
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R
import com.braderel.domain.model.Comment
import ui.incomingcomments.nav.CommentActionHandler
import ui.incomingcomments.nav.IncomingCommentsCallback
import ui.incomingcomments.nav.IncomingCommentsFragmentFactory
import ui.incomingcomments.nav.PaginationScrollListener
import ui.incomingcomments.nav.ViewClickListener
import app.ui.adapter.ItemClickListener

/** One tab of the incoming comments: posts with the comments written on them, and a reply bar. */
class IncomingCommentsPageFragment : Hilt_IncomingCommentsPageFragment() {
    override val viewModel: IncomingCommentsPageViewModel by viewModels()

    override val binding: SearchListBinding2
        get() = super.binding as SearchListBinding2

    /**
     * Lazy, so the view model and its preference manager are first reached when initViews asks for
     * the adapter.
     */
    val commentsAdapter: IncomingCommentsAdapter by lazy { IncomingCommentsAdapter(viewModel.preferenceManager) }

    /**
     * Set when the list should be loaded again.
     */
    var pendingRefresh = false

    override fun initViews() {
        super.initViews()
        // Reply passes the comment's post id and like passes the signed-in user's id, both to the
        // same handler class with different numbers.
        commentsAdapter.onClickReply = { comment, _ -> CommentActionHandler(this, 0).invoke(comment, comment.postId) }
        commentsAdapter.onLike = { comment, _, _ ->
            CommentActionHandler(this, 1).invoke(comment, viewModel.preferenceManager.getUserId())
        }
        // The more menu anchors to the row's more button; the adapter hands over only the position.
        commentsAdapter.onClickMoreMenu = { comment, position ->
            (binding.resultsList.findViewHolderForAdapterPosition(position) as? CommentViewHolder)?.let {
                CommentActionHandler(this, 2).invoke(comment, it.binding.imageButtonDetail)
            }
        }
        commentsAdapter.onCommentAuthorClick = { IncomingCommentsCallback(this, 1).invoke(it) }
        commentsAdapter.onLinkClick = { IncomingCommentsCallback(this, 0).invoke(it) }
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = commentsAdapter
        // This listener fires as each row attaches to the list, not on scroll events.
        binding.resultsList.addOnChildAttachStateChangeListener(PaginationScrollListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        binding.clearIcon.setOnClickListener(ViewClickListener(binding, 0))
        // The reply bar's send button.
        binding.filterIcon.setOnClickListener(ItemClickListener(8, binding, this))
    }

    override fun observeData() {
        super.observeData()
        // The view model appends to one mutable list, so a copy is submitted; a ListAdapter
        // ignores a list it is handed again as the same instance.
        viewModel.commentItems.observe(viewLifecycleOwner) { commentsAdapter.submitList(it.toList()) }
        viewModel.loadingState.observe(viewLifecycleOwner) { if (it) binding.isLoading.show() else binding.isLoading.hide() }
        viewModel.paginationLoadingState.observe(viewLifecycleOwner) {
            if (it) binding.isLoadingBottom.show() else binding.isLoadingBottom.hide()
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { if (it) binding.emptyView.show() else binding.emptyView.hide() }
    }

    /**
     * Redraws the row of the given comment.
     */
    fun refreshComment(comment: Comment) {
        // indexOf depends on Comment equality; a comment missing from the current list is skipped
        // without error.
        val index = commentsAdapter.currentList.indexOf(comment)
        if (index >= 0) commentsAdapter.notifyItemChanged(index)
    }

    /**
     * Opens the recipe the comment was written on, at that comment.
     */
    fun launchCommentDetails(comment: Comment) {
        // A comment without a post id navigates with post id 0.
        navigate(
            R.id.action_incomingCommentsPageFragment_to_follow,
            bundleOf("postId" to (comment.postId ?: 0), "commentId" to comment.id)
        )
    }

    fun report(comment: Comment) {
        navigate(DefaultNavDirections.actionGlobalReportAbuse(comment.id, "comment"))
    }

    fun scrollToStart() {
        // May be called before the view exists or after it is gone, in which case it does nothing.
        if (isInitializedBinding) binding.resultsList.smoothScrollToPosition(0)
    }

    companion object {
        @JvmStatic
        fun newInstance(selectedTab: String?): IncomingCommentsPageFragment =
            IncomingCommentsFragmentFactory().newInstance(selectedTab)
    }
}
