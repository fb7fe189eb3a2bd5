package com.braderel.android.ui.tooltips

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.renleza.RenleZaDialog as RenleZaTipDialog

/**
 * The cooking-mode tip as a dialog fragment; "do not show again" runs [onDoNotShowAgainClick].
 */
class RenleZaDialog : DialogFragment() {

    var onDoNotShowAgainClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        RenleZaTipDialog(requireContext()) { onDoNotShowAgainClick() }
}
