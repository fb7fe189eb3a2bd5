package com.braderel.android.ui.auth.register

import androidx.fragment.app.viewModels
import app.databinding.RegisterBinding
import app.ui2.handleBackPressed
import auth.register.nav.RegisterClickListener
import com.braderel.android.R

/**
 * Registration form. Name, e-mail, password and the policy check are bound two-way to the view
 * model; the link opens the terms of service and the button, enabled once the terms are accepted,
 * sends POST users/profile. The back key cancels registration.
 */
class RegisterFragment : Hilt_RegisterFragment(R.layout.register_binding) {

    override val viewModel: RegisterViewModel by viewModels()

    override fun observeData() {
        super.observeData()
        viewModel.isPolicyChecked.observe(viewLifecycleOwner) { (binding as RegisterBinding).registerButton.isEnabled = it }
    }

    override fun initListeners() {
        super.initListeners()
        (binding as RegisterBinding).apply {
            // linkText shows the name field's label; the agreement's link is the last text view, which the binding leaves to the layout.
            errorPassword.setOnClickListener { RegisterClickListener(this@RegisterFragment, 1).invoke(it) }
            registerButton.setOnClickListener { RegisterClickListener(this@RegisterFragment, 2).invoke(it) }
            handleBackPressed { RegisterClickListener(this@RegisterFragment, 0).invoke(root) }
        }
    }
}
