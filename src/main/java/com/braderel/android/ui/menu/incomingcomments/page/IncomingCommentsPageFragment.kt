package com.braderel.android.ui.menu.incomingcomments.page

import androidx.fragment.app.viewModels

/** One tab of the incoming comments. */
class IncomingCommentsPageFragment : com.braderel.android.core.BaseFragment(com.braderel.android.R.layout.fragment_0098) {
    override val viewModel: IncomingCommentsPageViewModel by viewModels()
    var pendingRefresh: Boolean = false
}
