/*
 * Shows a user's profile from ProfileViewModel's uiState. A ProfileState fills the header and
 * rebuilds the tab pager, and ProfileCleared makes the view model navigate back. initViews sets up
 * header scrolling and the page-change listener, which onDestroyView unregisters. initListeners
 * wires the toolbar, share, follow and notification buttons and three fragment-result keys to
 * listener objects chosen by a kind number. The follow and notification button states come from
 * the profile type and the viewer's relation to the user.
 */
package com.braderel.android.ui.profile

import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.databinding.ProfileFragmentBinding
import app.profile.ProfileActionHandler
import app.profile.ProfileCleared
import app.profile.ProfileFollowClickListener
import app.profile.ProfileFragmentBase
import app.profile.ProfileFragmentProvider
import app.profile.ProfileFragmentResultListener
import app.profile.ProfileHeaderScrollHandler
import app.profile.ProfileImageClickListener
import app.profile.ProfileMenuClickListener
import app.profile.ProfilePageChangeListener
import app.profile.ProfileState
import app.profile.ProfileTabsAdapter
import app.profile.ProfileViewClickHandler
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.setFragmentResultListener
import com.braderel.android.view.NytProfileFollowButton
import com.braderel.android.view.NytProfileNotificationButton
import com.braderel.domain.model.FragmentResult
import functional.Thunk0

/**
 * Profile page: the header (name, counts, avatar and cover, follow/notification buttons) filled
 * from the loaded profile, and a view pager with the profile's tabs below it.
 */
class ProfileFragment : ProfileFragmentBase() {

    override val viewModel: ProfileViewModel by viewModels()

    val profileBinding: ProfileFragmentBinding
        get() = binding as ProfileFragmentBinding

    lateinit var pagerAdapter: ProfileTabsAdapter

    /**
     * Created on first use in initViews from kind 2 of ProfileFragmentProvider. The cast fails if
     * that kind returns anything other than a ProfileHeaderScrollHandler.
     */
    val headerScrollHandler: Lazy<ProfileHeaderScrollHandler> =
        lazy { ProfileFragmentProvider(this, 2).invoke() as ProfileHeaderScrollHandler }

    /**
     * Lazy, so the same instance is registered in initViews and unregistered in onDestroyView; a
     * new instance would not be unregistered.
     */
    private val pageChangeListener by lazy { ProfilePageChangeListener(this) }

    override fun initViews() {
        super.initViews()
        headerScrollHandler.value.initialize()
        profileBinding.viewpager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun initListeners() {
        super.initListeners()
        val b = profileBinding
        b.toolbar.setNavigationOnClickListener(ProfileMenuClickListener(this, 0))
        b.shareImage.setOnClickListener(ProfileMenuClickListener(this, 1))
        // One handler is shared by both follow buttons, and the kind passed to
        // ProfileViewClickHandler (0 or 1) tells which button was used.
        val followHandler = ProfileActionHandler(this, 0)
        b.followButton.setOnClickListener { ProfileViewClickHandler(this, followHandler, 0).invoke(it) }
        b.followToolbarButton.setOnClickListener { ProfileViewClickHandler(this, followHandler, 1).invoke(it) }
        // The notification button takes a lambda rather than a click listener and uses kind 2 of
        // ProfileActionHandler.
        b.notificationButton.onButtonClick = { ProfileActionHandler(this, 2).invoke(it) }
        // Each result key gets its own listener kind: 0, 1 and 3.
        listenResult("profileUpdate", ProfileFragmentResultListener(this, 0))
        listenResult("reportAbuseRequestKey", ProfileFragmentResultListener(this, 1))
        listenResult("profileSubscribeNotification", ProfileFragmentResultListener(this, 3))
    }

    /** Hands each result to the listener with its "fragment_result" value, when the bundle has one. */
    private fun listenResult(requestKey: String, listener: ProfileFragmentResultListener) {
        // When the bundle has no "fragment_result" entry, the listener receives null as the third
        // argument.
        setFragmentResultListener(requestKey) { key, bundle ->
            listener.invoke(key, bundle, BundleCompat.getParcelable(bundle, "fragment_result", FragmentResult::class.java))
        }
    }

    override fun observeData() {
        super.observeData()
        // Observed with viewLifecycleOwner, so states stop arriving once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileCleared -> viewModel.navigateBack()
                is ProfileState -> showProfile(state)
            }
        }
    }

    private fun showProfile(state: ProfileState) {
        val b = profileBinding
        val homeData = state.profileDetail
        val profile = homeData.profile
        // The display name from details takes priority over the one on the profile.
        val name = profile.details?.displayName ?: profile.displayName
        // The header's placeholder shows until the profile has come.
        b.profileHeader?.root?.hide()
        b.nameText.text = name
        b.textViewToolbarUsername.text = profile.username
        b.locationText.text = profile.location
        b.bioText.text = profile.details?.bio
        // The counts arrive as strings, and null shows as empty text.
        b.followersText.text = state.profileHomeData.followCounts.followers.orEmpty()
        b.followingText.text = state.profileHomeData.followCounts.following.orEmpty()
        val username = profile.username.orEmpty()
        // Kind 0 opens followers and kind 1 following, both with the username, which is "" when
        // the profile has none.
        b.followersText.setOnClickListener(ProfileFollowClickListener(this, username, 0))
        b.followingText.setOnClickListener(ProfileFollowClickListener(this, username, 1))

        b.imageViewProfileAvatar.loadImage(profile.details?.avatarUrl)
        b.topImage.loadImage(profile.details?.coverPhoto)
        b.bottomImage.loadImage(profile.details?.coverPhoto)
        // The avatar uses a different listener constructor; the two cover images use kinds 0 and
        // 1.
        b.imageViewProfileAvatar.setOnClickListener(ProfileImageClickListener(this, homeData))
        b.topImage.setOnClickListener(ProfileImageClickListener(homeData, this, 0))
        b.bottomImage.setOnClickListener(ProfileImageClickListener(homeData, this, 1))

        // Checked in order, so the own profile shows EDIT even if isFollowing is set. Another user
        // the viewer follows shows ALREADY_FOLLOWED, and any other user shows FOLLOW.
        val followState = when {
            state.profileType == ProfileType.MY_PROFILE -> NytProfileFollowButton.State.EDIT
            state.profileHomeData.isFollowing -> NytProfileFollowButton.State.ALREADY_FOLLOWED
            else -> NytProfileFollowButton.State.FOLLOW
        }
        // The header button and the toolbar button always show the same state.
        b.followButton.setState(followState)
        b.followToolbarButton.setState(followState)
        b.notificationButton.setState(
            when {
                // Checked before isSubscribed, so the bell is disabled on the viewer's own
                // profile.
                state.profileType == ProfileType.MY_PROFILE -> NytProfileNotificationButton.State.DISABLED
                state.profileHomeData.isSubscribed -> NytProfileNotificationButton.State.NOTIFICATION_ON
                else -> NytProfileNotificationButton.State.NOTIFICATION_OFF
            }
        )

        // Built again for every ProfileState, so each reload of the profile, for example after a
        // follow, replaces the tabs. The about pages and tabs default to empty lists.
        pagerAdapter = ProfileTabsAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            profile.userID,
            emptyList(),
            homeData.about.orEmpty(),
            CollapseProfile(this),
            homeData.tabs.orEmpty()
        )
        b.viewpager.adapter = pagerAdapter
        b.tabLayout.setTabs(pagerAdapter.getTabFragmentTitles(), b.viewpager)
        // Goes back to the page kept in the view model, without animation, after the new adapter
        // is set.
        b.viewpager.setCurrentItem(viewModel.viewPagerCurrentPage, false)
    }

    override fun onDestroyView() {
        // The binding may not exist if the view was never created. The callback is removed before
        // the base class tears the view down.
        if (isInitializedBinding) profileBinding.viewpager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    /** Collapses the header when a tab asks for it (ProfileFragmentProvider kind 1). */
    private class CollapseProfile(private val fragment: ProfileFragment) : Thunk0 {
        /**
         * Passed to ProfileTabsAdapter so that tab pages can run kind 1 of
         * ProfileFragmentProvider.
         */
        override fun invoke(): Any? = ProfileFragmentProvider(fragment, 1).invoke()
    }
}
