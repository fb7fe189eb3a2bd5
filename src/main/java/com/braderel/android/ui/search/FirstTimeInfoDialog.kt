package com.braderel.android.ui.search

import app.search.ui.FirstTimeInfoDialogArgs
import app.search.ui.HiltDialogFragmentBase

/**
 * The search screen's first-time info; FirstTimeInfoClickListener confirms or closes it.
 */
class FirstTimeInfoDialog : HiltDialogFragmentBase() {

    @JvmField
    var confirmed = false

    val args: Lazy<FirstTimeInfoDialogArgs> = lazy { FirstTimeInfoDialogArgs.fromBundle(requireArguments()) }

    fun closeDialog() {
        dismiss()
    }
}
