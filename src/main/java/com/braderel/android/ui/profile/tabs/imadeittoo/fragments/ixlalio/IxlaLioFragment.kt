package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio

import androidx.fragment.app.viewModels
import app.ixlalio.IxlaLioBaseFragment

/** Profile tab with the user's "I made it too" photos. */
class IxlaLioFragment : IxlaLioBaseFragment() {

    override val viewModel: IxlaLioViewModel by viewModels()

    companion object {
        fun newInstance(): IxlaLioFragment = IxlaLioFragment()
    }
}
