package com.braderel.android.ui.profileedit

import androidx.fragment.app.viewModels
import app.data.request.ProfileEditRequest
import app.hilt.profileedit.ProfileEditFragmentBase
import app.logging.FileUtils

/**
 * Profile edit screen: shows the profile's name, city and about text and saves them.
 */
class ProfileEditFragment : ProfileEditFragmentBase() {

    enum class ImageSelectionType {
        PROFILE,
        COVER
    }

    lateinit var fileUtils: FileUtils

    override val viewModel: ProfileEditViewModel by viewModels()

    var profileRequest: ProfileEditRequest = ProfileEditRequest()

    override fun initViews() {
        super.initViews()
        viewModel.profile.value?.let { profile ->
            profileRequest = ProfileEditRequest(
                displayName = profile.details?.displayName ?: profile.displayName,
                city = profile.location,
                gender = profile.details?.gender,
                about = profile.details?.bio
            )
        }
    }

    fun save() {
        viewModel.saveProfile(profileRequest)
    }
}
