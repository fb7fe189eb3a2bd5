/*
 * Shows the progress bar and disables the send button while ReportAbuseViewModel.isSending is
 * true, so the button cannot start a second report while one is being sent.
 */
package com.braderel.android.ui.detail.comments.reportabuse

import androidx.fragment.app.viewModels
import app.databinding.ReportAbuseBindingBase
import app.ui2.hide
import app.ui2.show
import reportabuse.HiltReportAbuseDialog

/**
 * Bottom sheet where the user writes why a user, comment or photo is reported.
 */
class ReportAbuseDialog : HiltReportAbuseDialog() {

    override val viewModel: ReportAbuseViewModel by viewModels()

    override fun observeData() {
        super.observeData()
        viewModel.isSending.observe(viewLifecycleOwner) { sending ->
            val abuseBinding = binding as ReportAbuseBindingBase
            if (sending) abuseBinding.progressBar.show() else abuseBinding.progressBar.hide()
            abuseBinding.button.isEnabled = !sending
        }
    }
}
