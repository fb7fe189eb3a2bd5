/*
 * Shows RecipeCommentsViewModel's comments in one RecyclerView through a ConcatAdapter, with the
 * featured adapter first and the all-comments adapter second, so each row of the second adapter
 * sits after every row of the first. initViews wires the adapters' callbacks to view model calls.
 * observeData pushes copies of the lists into the adapters and forwards the count to the parent
 * RecipeDetailFragment. A reply target is held in replyTarget until sendComment passes it to the
 * view model and clears it. pendingComment and hasPendingCommentAction let authFlowSucceed resume
 * a reply after login.
 */
package com.braderel.android.ui.detail.comments

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecipeCommentsBinding
import app.detail.comments.CommentActionHandler
import app.detail.comments.CommentViewHolder
import app.detail.comments.CommentsAdapter
import app.detail.comments.CommentsAdapter.CommentType
import app.detail.comments.CommentsFragmentFactory
import app.detail.comments.CommentsScrollListener
import app.detail.comments.FragmentCallback
import app.detail.comments.RecipeDetailCommentsHiltBase
import app.ui2.hideKeyboard
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post

/**
 * The comments page of the recipe detail: featured comments above the full list, with an input
 * for a comment or a reply.
 */
class RecipeDetailCommentsFragment : RecipeDetailCommentsHiltBase() {

    override val viewModel: RecipeCommentsViewModel by viewModels()

    /**
     * Built lazily on first access, which is initViews. The adapter takes the post author the view
     * model holds at that moment, so a later change of post does not reach it.
     */
    val featuredCommentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(viewModel.post?.author, viewModel.preferenceManager, CommentType.FEATURED_COMMENTS)
    }

    val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(viewModel.post?.author, viewModel.preferenceManager, CommentType.ALL_COMMENTS)
    }

    /**
     * The adapter order fixes the position maths: featured rows take positions 0 to n-1, and
     * all-comments rows follow from n.
     */
    val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(featuredCommentsAdapter, commentsAdapter) }

    /**
     * The comment being answered; null writes a new comment.
     */
    var replyTarget: Comment? = null

    /**
     * The comment, its position and the flag below are read together by authFlowSucceed. The reply
     * is replayed only when the flag is set and the comment is non-null.
     */
    var pendingComment: Comment? = null

    var pendingCommentPosition: Int = -1

    var hasPendingCommentAction = false

    /**
     * The adapter position of the comment last chosen for a reply. It is set in
     * handleCommentAction.
     */
    @JvmField
    var scrollPosition: Int = 0

    /**
     * A one-shot request. onResume consumes it and focuses the input once.
     */
    private var shouldOpenKeyboard = false

    private val commentsBinding: RecipeCommentsBinding
        get() = binding as RecipeCommentsBinding

    override fun initViews() {
        super.initViews()
        val layoutManager = LinearLayoutManager(requireContext())
        commentsBinding.commentList.layoutManager = layoutManager
        commentsBinding.commentList.adapter = concatAdapter
        commentsBinding.commentInput.hint = app.localization.LocalizationManager.getLocalize("RecipeDetail.hintSendComment")
        commentsBinding.commentList.addOnScrollListener(CommentsScrollListener(layoutManager, this))
        featuredCommentsAdapter.setOnClickLoadMore { viewModel.loadFeaturedNextPage() }
        commentsAdapter.setOnClickLoadMore { viewModel.loadNextPage() }
        // One reply handler serves both adapters. It receives the comment and its position within
        // its own adapter.
        val onReply: (Comment, Int) -> Unit = { comment, position -> CommentActionHandler(this, 1).invoke(comment, position) }
        featuredCommentsAdapter.setOnClickReply(onReply)
        commentsAdapter.setOnClickReply(onReply)
        // A row's more button opens the comment's menu (delete, share, report) at that button.
        featuredCommentsAdapter.setOnClickDetail { comment, position -> openCommentMenu(comment, position) }
        // The menu needs a position in the combined list. With 3 featured rows, the second
        // all-comments row (position 1) becomes position 4.
        commentsAdapter.setOnClickDetail { comment, position -> openCommentMenu(comment, featuredCommentsAdapter.itemCount + position) }
        // Only the liked state is used here. The row position is ignored.
        val onLike: (Comment, Boolean, Int) -> Unit = { comment, liked, _ ->
            if (liked) viewModel.likeComment(comment.id.toString()) else viewModel.dislikeComment(comment.id.toString())
        }
        featuredCommentsAdapter.setOnLike(onLike)
        commentsAdapter.setOnLike(onLike)
        val onAuthor: (Int) -> Unit = { userId ->
            navigate(app.recipedetail.RecipeDetailDirections.actionGlobalProfileFragment(userId))
        }
        featuredCommentsAdapter.setOnCommentAuthorClick(onAuthor)
        commentsAdapter.setOnCommentAuthorClick(onAuthor)
        val onLink: (String) -> Unit = { url -> handleDeeplink(url) }
        featuredCommentsAdapter.setOnLinkClick(onLink)
        commentsAdapter.setOnLinkClick(onLink)
        // The send icon of the input row sends the typed comment (or the reply).
        commentsBinding.shareView.setOnClickListener { FragmentCallback(this, 1).invoke(it) }
        commentsBinding.refreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is hidden at once. Loading progress is left to the view
            // model's own flags.
            commentsBinding.refreshLayout.isRefreshing = false
            viewModel.onRefreshPage()
        }
    }

    override fun observeData() {
        super.observeData()
        // toList gives each adapter its own copy, so later changes to the list the view model
        // posted do not change what the adapter holds.
        viewModel.featuredCommentsLiveData.observe(viewLifecycleOwner) { list ->
            featuredCommentsAdapter.submitCommentList(list?.toList())
        }
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { list ->
            commentsAdapter.submitCommentList(list?.toList())
        }
        // A null count is passed on as 0. Nothing is forwarded unless the parent fragment is a
        // RecipeDetailFragment.
        viewModel.commentCountLiveData.observe(viewLifecycleOwner) { count ->
            (parentFragment as? RecipeDetailFragment)?.pageScrollCallback?.onCommentCountChanged(count ?: 0)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { empty ->
            commentsBinding.emptyStateLayout.visibility = if (empty == true) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before focusing, so one request opens the input only once.
        if (shouldOpenKeyboard) {
            shouldOpenKeyboard = false
            commentsBinding.commentInput.requestFocus()
        }
    }

    /**
     * Replies to the comment at the given position: the input then answers that comment.
     */
    fun handleCommentAction(position: Int, comment: Comment) {
        // Clearing the flag stops authFlowSucceed from replaying the same reply.
        hasPendingCommentAction = false
        scrollPosition = position
        replyTarget = comment
        commentsBinding.commentInput.requestFocus()
    }

    private fun openCommentMenu(comment: Comment, position: Int) {
        // The holder is null while the row is off screen. The menu is then anchored to the list
        // itself instead of the row's more button.
        val holder = commentsBinding.commentList.findViewHolderForAdapterPosition(position) as? CommentViewHolder
        CommentActionHandler(this, 0).invoke(comment, holder?.binding?.imageButtonDetail ?: commentsBinding.commentList)
    }

    fun sendComment() {
        // replyTarget is cleared right after sending whatever the request's outcome, so the next
        // text goes out as a top-level comment unless another reply is chosen.
        viewModel.sendComment(replyTarget)
        replyTarget = null
        commentsBinding.commentInput.hideKeyboard()
    }

    override fun authFlowSucceed() {
        super.authFlowSucceed()
        val comment = pendingComment
        if (hasPendingCommentAction && comment != null) {
            handleCommentAction(pendingCommentPosition, comment)
        }
    }

    fun setShouldOpenKeyboard(open: Boolean) {
        shouldOpenKeyboard = open
    }

    override fun onCommentCountChanged(count: Int) {
        // Only the view model's plain counter is updated. commentCountLiveData and its observers
        // are not told.
        viewModel.commentCount = count
    }

    override fun pageScrollToStart() {
        // Skipped while the binding is not initialised, for example when called before the view
        // exists.
        if (isInitializedBinding) {
            commentsBinding.commentList.smoothScrollToPosition(0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(post: Post?, commentId: Int?): RecipeDetailCommentsFragment =
            CommentsFragmentFactory.newInstance(post, commentId)
    }
}
