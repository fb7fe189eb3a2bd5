/*
 * Wires the view model's pageState to the list. initViews titles the screen by page type, attaches
 * the adapter, adds a ProfileFollowScrollListener built from this fragment, and makes the left
 * container pop the back stack. observeData hides the placeholder include once a Page or a message
 * arrives, submits a Page's users, and shows the empty view for an empty list or no search result.
 * Each row bind is forwarded to a ScreenCallbackDispatcher made with this fragment.
 */
package com.braderel.android.ui.profile.detail

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ProfileFollowDetailBinding
import app.list.SimpleListAdapter
import app.localization.LocalizationManager
import app.profile.detail.Page
import app.profile.detail.ProfileFollowDetailFragmentArgs
import app.profile.detail.ProfileFollowDetailMessages
import app.profile.detail.ProfileFollowScrollListener
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R

/**
 * Followers or followings of a profile, as author cards with a follow button, loaded page by page
 * while scrolling.
 */
class ProfileFollowDetailFragment : Hilt_ProfileFollowDetailFragment() {

    /**
     * Scoped to this fragment by viewModels(). Its pageType picks the title, and its pageState
     * drives the list.
     */
    override val viewModel: ProfileFollowDetailViewModel by viewModels()

    /**
     * Assigned rather than delegated with "by", so this holds the lazy itself, and readers take
     * args.value.
     */
    val args = navArgs<ProfileFollowDetailFragmentArgs>()

    /**
     * Casts the base binding; a binding of another layout type throws ClassCastException.
     */
    val followBinding: ProfileFollowDetailBinding
        get() = binding as ProfileFollowDetailBinding

    /**
     * Built once, on first use in initViews. Every bind creates a new dispatcher and passes it the
     * list, the row binding and the position.
     */
    val userListAdapter: SimpleListAdapter by lazy {
        SimpleListAdapter(R.layout.author_card).apply {
            onBind = { list, itemBinding, position ->
                ScreenCallbackDispatcher(this@ProfileFollowDetailFragment, 12).invoke(list, itemBinding, position)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // FOLLOWERS reads the "Profile.followers" key; FOLLOWING reads "Profile.following".
        followBinding.titleView.text = LocalizationManager.getLocalize(
            if (viewModel.pageType == ProfileFollowDetailPageType.FOLLOWERS) "Profile.followers" else "Profile.following"
        )
        followBinding.recyclerView.adapter = userListAdapter
        followBinding.recyclerView.addOnChildAttachStateChangeListener(ProfileFollowScrollListener(this))
        followBinding.leftContainer.setOnClickListener { viewModel.popBackStack() }
    }

    override fun observeData() {
        super.observeData()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // a dead binding.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            // The placeholder rows give way to the loaded page or its empty message.
            if (state is Page || state is ProfileFollowDetailMessages) followBinding.toolbarInclude.root.hide()
            // Any other state, such as the loading state the view model sets before each request,
            // changes nothing here.
            when (state) {
                is Page -> {
                    followBinding.emptyView.hide()
                    // Replaces the adapter content with the page's userList.
                    userListAdapter.submitList(state.userList)
                }
                ProfileFollowDetailMessages.EMPTY_LIST, ProfileFollowDetailMessages.NO_SEARCH_RESULT -> {
                    // Only the empty view is shown; the adapter keeps the list it last received.
                    followBinding.emptyView.show()
                }
                else -> {}
            }
        }
    }
}
