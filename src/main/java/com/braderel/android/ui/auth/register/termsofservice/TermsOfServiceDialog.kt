package com.braderel.android.ui.auth.register.termsofservice

import androidx.fragment.app.viewModels
import app.databinding.RegisterFragmentBinding
import app.hilt.termsofservice.InjectableBottomSheet
import app.hilt.termsofservice.PolicyCheckClickListener
import app.hilt.termsofservice.TermsOfServiceDialogCompanion
import com.braderel.android.ui.auth.register.RegisterViewModel

/**
 * Shows the terms of service loaded by the register screen. Agreeing or disagreeing sets the
 * policy check of the register form and closes the sheet.
 */
class TermsOfServiceDialog : InjectableBottomSheet() {

    override val viewModel: RegisterViewModel by viewModels({ requireParentFragment() })

    override fun initListeners() {
        super.initListeners()
        // The binding keeps btnAgree as cancelButton and btnDisagree as submitButton.
        (binding as RegisterFragmentBinding).apply {
            cancelButton.setOnClickListener(PolicyCheckClickListener(this@TermsOfServiceDialog, 0))
            submitButton.setOnClickListener(PolicyCheckClickListener(this@TermsOfServiceDialog, 1))
        }
    }

    companion object : TermsOfServiceDialogCompanion()
}
