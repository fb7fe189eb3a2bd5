package com.braderel.android.ui.detail.triers.detail.comments

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.comments.CommentsAdapter
import app.comments.HiltBottomSheet
import app.databinding.TrierCommentsBindingBase
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.Comment

/**
 * Bottom sheet with the comments on a trier's photo. The comment count goes back to the triers
 * detail under "triersCommentsRequestKey" when the sheet closes.
 */
class TrierCommentsDialog : HiltBottomSheet() {

    override val viewModel: TrierCommentsViewModel by viewModels()

    lateinit var commentsAdapter: CommentsAdapter

    /**
     * The comment being answered, or null for a new comment.
     */
    var replyTarget: Comment? = null

    var replyPosition = -1

    /**
     * Set when an action was interrupted by the auth flow.
     */
    var pendingAuthAction = false

    override fun initViews() {
        super.initViews()
        val commentsBinding = binding as TrierCommentsBindingBase
        commentsAdapter = CommentsAdapter(viewModel.author, viewModel.preferenceManager)
        commentsAdapter.onClickReply = { comment, position -> showCommentOptions(position, comment) }
        commentsBinding.commentList.layoutManager = LinearLayoutManager(requireContext())
        commentsBinding.commentList.adapter = commentsAdapter
    }

    /**
     * Answers the comment at the given position: the input then replies to it.
     */
    fun showCommentOptions(position: Int, comment: Comment) {
        replyTarget = comment
        replyPosition = position
        (binding as TrierCommentsBindingBase).commentEdit.requestFocus()
    }

    override fun initListeners() {
        super.initListeners()
        val commentsBinding = binding as TrierCommentsBindingBase
        commentsBinding.avatarSecond.setOnClickListener {
            if (viewModel.preferenceManager.isLogin()) viewModel.sendComment(replyTarget) else startAuthFlow()
        }
    }

    override fun observeData() {
        super.observeData()
        val commentsBinding = binding as TrierCommentsBindingBase
        viewModel.adapterList.observe(viewLifecycleOwner) { comments ->
            commentsAdapter.submitList(comments.toList())
            if (comments.isEmpty()) commentsBinding.emptyText.show() else commentsBinding.emptyText.hide()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) commentsBinding.progress.show() else commentsBinding.progress.hide()
        }
        viewModel.replyAdapterScrollIndex.observe(viewLifecycleOwner) { index ->
            replyTarget = null
            replyPosition = -1
            commentsBinding.commentList.scrollToPosition(index)
        }
    }

    override fun onDestroyView() {
        parentFragmentManager.setFragmentResult(
            "triersCommentsRequestKey", bundleOf("commentCountArg" to viewModel.totalItemsCount)
        )
        super.onDestroyView()
    }
}
