package com.braderel.android.ui.menu.incomingcomments

import androidx.fragment.app.viewModels
import app.ui.incomingcomments.IncomingCommentsFragmentBase
import app.ui.incomingcomments.IncomingCommentsViewModel

/** The incoming comments, one tab per comment type. */
class IncomingCommentsFragment : IncomingCommentsFragmentBase() {
    override val viewModel: IncomingCommentsViewModel by viewModels()
}
