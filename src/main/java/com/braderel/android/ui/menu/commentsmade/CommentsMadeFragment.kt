package com.braderel.android.ui.menu.commentsmade

import androidx.fragment.app.viewModels
import app.comments2.InjectableFragment

/** The comments the user made. */
class CommentsMadeFragment : InjectableFragment() {
    public override val viewModel: CommentsMadeViewModel by viewModels()

    companion object {
        /**
         * A static of the fragment class that the refresh listener reads.
         */
        @JvmField
        val initToken: Int = 0
    }
}
