package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import androidx.fragment.app.viewModels

/** The menu's "I made it too" list of the signed-in user. */
class IMadeItTooAllFragment : Hilt_IMadeItTooAllFragment() {

    override val viewModel: IMadeItTooAllViewModel by viewModels()
}
