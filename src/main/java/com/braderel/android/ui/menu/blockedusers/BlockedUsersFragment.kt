/*
 * Shows the blocked users in a list whose rows call unblockUser on the view model, and titles the
 * screen with a localized string. Both the back icon and the device back go through the
 * dispatcher, where BlockedUsersBackPressCallback is registered. The list follows the view model's
 * blockedUsers, so an unblock that succeeds removes its row.
 */
package com.braderel.android.ui.menu.blockedusers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.localization.LocalizationManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.BlockedUsersAdapter
import app.hilt.BlockedUsersBackPressCallback
import app.hilt.HiltBaseFragment
import com.braderel.android.R

/** Blocked users list, each row with an unblock button. */
class BlockedUsersFragment : HiltBaseFragment() {

    override val viewModel: BlockedUsersViewModel by viewModels()

    private val adapter = BlockedUsersAdapter { viewModel.unblockUser(it) }

    override fun initViews() {
        super.initViews()
        binding.root.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        binding.root.findViewById<TextView>(R.id.textViewTitle)?.text = LocalizationManager.getLocalize("MenuAccountSettings.blockedUsers")
        // The back icon goes back as the device's back does.
        binding.root.findViewById<View>(R.id.imageViewBack)?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BlockedUsersBackPressCallback(this))
    }

    override fun observeData() {
        super.observeData()
        viewModel.blockedUsers.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
