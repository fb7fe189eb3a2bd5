/*
 * Shows the user's own comments in a list fed by CommentsMadeViewModel, with pull to refresh and
 * an options menu for each comment. The adapter's link and avatar taps go through
 * CommentsMadeActions kinds 0 and 1. initViews attaches an adapter data observer and the refresh
 * listener, and observeData drives the list, the empty text and the loading bar from the view
 * model's live data. The menu opens the comment on its recipe and, for the user's own comments,
 * deletes it through the view model.
 */
package com.braderel.android.ui.menu.commentsmade

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.comments2.CommentsAdapterObserver
import app.comments2.CommentsMadeActions
import app.comments2.CommentsMadeAdapter
import app.comments2.CommentsNavigation
import app.comments2.CommentsRefreshListener
import app.comments2.InjectableFragment
import app.databinding.CommentsFragmentBaseBinding
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.braderel.domain.model.Comment

/** The comments the user made. */
class CommentsMadeFragment : InjectableFragment() {
    public override val viewModel: CommentsMadeViewModel by viewModels()

    /** Links in a comment open through the view model, avatars open the author's profile. */
    val commentsAdapter: CommentsMadeAdapter by lazy {
        CommentsMadeAdapter(onOptionsClicked = ::showCommentMenu).apply {
            onLinkClick = { CommentsMadeActions(this@CommentsMadeFragment, 0).invoke(it) }
            onAvatarClick = { CommentsMadeActions(this@CommentsMadeFragment, 1).invoke(it) }
        }
    }

    /**
     * Logged-out users are sent to the auth flow instead of the menu. Delete is offered only when
     * the comment author's id equals the stored userId.
     */
    private fun showCommentMenu(comment: Comment, anchor: View) {
        // The login state is read at tap time, so a user who logs out while the screen is open
        // gets the auth flow on their next tap.
        if (viewModel.isUserLoggedIn()) {
            val isOwnComment = comment.author.id == viewModel.preferenceManager.userId
            val menuHelper = PowerMenuHelper(requireActivity(), 0.6f)
            menuHelper.addGoToCommentsDetailItem()
            if (isOwnComment) {
                menuHelper.addDeleteCommentItem()
            }
            val menu = menuHelper.create()
            menu.setOnMenuItemClickListener { _, item ->
                when ((item as CustomPowerMenuItem).menuItemType) {
                    // A comment without a postId opens post 0.
                    CustomPowerMenuItem.MenuItemType.GO_TO_COMMENT_DETAIL -> navigate(
                        CommentsNavigation.defaultArgs.actionCommentsMadeFragmentToRecipeDetailFragment(
                            postId = comment.postId ?: 0,
                            commentId = comment.id,
                        ),
                    )
                    CustomPowerMenuItem.MenuItemType.DELETE_COMMENT -> viewModel.deleteComment(comment)
                    else -> {}
                }
            }
            menu.showAtLocationAccordingToScreenHeight(anchor)
        } else {
            startAuthFlow()
        }
    }

    private fun commentsBinding(): CommentsFragmentBaseBinding = binding as CommentsFragmentBaseBinding

    override fun initViews() {
        super.initViews()
        val binding = commentsBinding()
        binding.commentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.commentsList.adapter = commentsAdapter
        commentsAdapter.registerAdapterDataObserver(CommentsAdapterObserver(this))
        binding.refreshLayout.setOnRefreshListener(CommentsRefreshListener(this))
    }

    override fun observeData() {
        super.observeData()
        // Each emission is a fresh copy of the view model's list, so submitList always gets a new
        // list instance to diff against the shown one.
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { list ->
            val binding = commentsBinding()
            commentsAdapter.submitList(list)
            // The refresh turned scrolling off; the new page turns it back on.
            binding.commentsList.scrollEnabled = true
            // Ends the pull-to-refresh spinner as soon as a page has arrived.
            binding.refreshLayout.isRefreshing = false
        }
        // The empty text follows the first page only, because the view model sets isListEmpty just
        // when page is 1.
        viewModel.isListEmpty.observe(viewLifecycleOwner) { empty ->
            commentsBinding().emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            commentsBinding().loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * A static of the fragment class that the refresh listener reads.
         */
        @JvmField
        val initToken: Int = 0
    }
}
