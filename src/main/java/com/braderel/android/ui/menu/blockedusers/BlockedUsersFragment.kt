package com.braderel.android.ui.menu.blockedusers

import androidx.fragment.app.viewModels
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
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BlockedUsersBackPressCallback(this))
    }

    override fun observeData() {
        super.observeData()
        viewModel.blockedUsers.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
