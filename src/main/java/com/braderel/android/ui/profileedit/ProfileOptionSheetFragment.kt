package com.braderel.android.ui.profileedit

import androidx.fragment.app.viewModels
import app.hilt.profileedit.ProfileEditViewModel2
import app.hilt.profileedit.ProfileOptionSheetFragmentBase

/** Bottom sheet with the profile edit screen's choices (layout communication_options_bottom_sheet). */
class ProfileOptionSheetFragment : ProfileOptionSheetFragmentBase() {

    override val viewModel: ProfileEditViewModel2 by viewModels()

    /** Which choice the sheet offers; the profile edit screen reads the ordinal of the result. */
    enum class PageType {
        GENDERS,
        CITIES
    }
}
