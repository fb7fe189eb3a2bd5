package com.braderel.android.ui.dialog

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.databinding.SearchBarBinding3
import app.ui.categories.ActionCallback
import com.braderel.android.R
import com.braderel.android.ui.auth.login.LoginViewModel

/**
 * Password reset, opened from the login sheet. The field starts with what was typed there, and
 * the done action or the send button sends POST users/profile/reset-password.
 */
class ForgotMyPasswordDialog : Hilt_ForgotMyPasswordDialog(R.layout.search_bar3) {

    override val viewModel: LoginViewModel by viewModels({ requireParentFragment() })

    override fun initViews() {
        super.initViews()
        viewModel.usernameOrEmail.observe(viewLifecycleOwner) { ActionCallback(this, 21).invoke(it) }
    }

    override fun initListeners() {
        super.initListeners()
        (binding as SearchBarBinding3).emailInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.resetPassword(textView.text.toString())
                dismiss()
                true
            } else {
                false
            }
        }
        // The send button does what the keyboard's done action does.
        (binding as SearchBarBinding3).actionOneText.setOnClickListener {
            (binding as SearchBarBinding3).emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
    }
}
