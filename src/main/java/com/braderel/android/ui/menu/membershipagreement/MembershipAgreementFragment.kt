/*
 * Binds MembershipAgreementViewModel to the layout and sets the view lifecycle owner, so the
 * binding's LiveData expressions update when the agreement arrives.
 */
package com.braderel.android.ui.menu.membershipagreement

import androidx.fragment.app.viewModels
import app.databinding.MembershipAgreementBinding
import ui.membership.MembershipAgreementBaseFragment

/** The membership agreement. */
class MembershipAgreementFragment : MembershipAgreementBaseFragment() {

    override val viewModel: MembershipAgreementViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        val binding = binding as MembershipAgreementBinding
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
