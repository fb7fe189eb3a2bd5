package com.braderel.android.ui.profile

import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProfileFragmentBinding
import app.profile.ProfileCleared
import app.profile.ProfileFollowClickListener
import app.profile.ProfileFragmentBase
import app.profile.ProfileMenuClickListener

/**
 * Profile page: the header (name, counts, follow/edit button) filled from the loaded profile.
 */
class ProfileFragment : ProfileFragmentBase() {

    override val viewModel: ProfileViewModel by viewModels()

    val profileBinding: ProfileFragmentBinding
        get() = binding as ProfileFragmentBinding

    override fun initListeners() {
        super.initListeners()
        profileBinding.shareImage.setOnClickListener(ProfileMenuClickListener(this, 1))
    }

    override fun observeData() {
        super.observeData()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ProfileCleared) viewModel.navigateBack()
        }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            val b = profileBinding
            b.nameText.text = profile.details?.displayName ?: profile.displayName
            b.locationText.text = profile.location
            b.bioText.text = profile.details?.bio
            b.followersText.text = profile.followCounts?.followers?.toString().orEmpty()
            b.followingText.text = profile.followCounts?.following?.toString().orEmpty()
            val name = profile.username.orEmpty()
            b.followersText.setOnClickListener(ProfileFollowClickListener(this, name, 0))
            b.followingText.setOnClickListener(ProfileFollowClickListener(this, name, 1))
            b.badgeImage.visibility = if (profile.isPremium == true) View.VISIBLE else View.GONE
        }
    }
}
