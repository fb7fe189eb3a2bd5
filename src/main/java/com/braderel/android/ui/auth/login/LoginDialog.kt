package com.braderel.android.ui.auth.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.FragmentAuthBinding
import app.login.HiltLoginBottomSheet
import app.login.LoginClickListener
import com.braderel.android.ui.dialog.ForgotMyPasswordDialog

/**
 * E-mail sign-in sheet. The login button sends the form, the register button opens registration
 * and the footer opens the password reset dialog.
 */
class LoginDialog : HiltLoginBottomSheet() {

    override val viewModel: LoginViewModel by viewModels()

    override val binding: FragmentAuthBinding
        get() = super.binding as FragmentAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { viewModel.fetchExtras(it) }
    }

    override fun initListeners() {
        super.initListeners()
        binding.loginButton.setOnClickListener(LoginClickListener(this, 0))
        binding.registerButton.setOnClickListener(LoginClickListener(this, 1))
        binding.footer.setOnClickListener {
            ForgotMyPasswordDialog().show(childFragmentManager, ForgotMyPasswordDialog::class.java.simpleName)
        }
    }
}
