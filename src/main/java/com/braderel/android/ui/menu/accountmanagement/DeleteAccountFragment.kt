package com.braderel.android.ui.menu.accountmanagement

import androidx.fragment.app.viewModels
import app.databinding.DeleteAccountFragmentBinding
import app.deleteaccount.DeleteAccountBaseFragment
import com.braderel.android.core.BaseActivity

/** Account deletion screen: back closes it, the action button deletes the account and the app starts again signed out. */
class DeleteAccountFragment : DeleteAccountBaseFragment() {

    override val viewModel: DeleteAccountViewModel by viewModels()

    override fun observeData() {
        super.observeData()
        viewModel.accountDeleted.observe(viewLifecycleOwner) { if (it) (activity as? BaseActivity<*, *>)?.restartApp() }
    }

    override fun initListeners() {
        super.initListeners()
        val b = binding as DeleteAccountFragmentBinding
        b.imageViewBack.setOnClickListener { viewModel.popBackStack() }
        b.buttonDelete.setOnClickListener {
            viewModel.password.value = b.editTextPassword.text?.toString()
            viewModel.deleteAccount()
        }
    }
}
