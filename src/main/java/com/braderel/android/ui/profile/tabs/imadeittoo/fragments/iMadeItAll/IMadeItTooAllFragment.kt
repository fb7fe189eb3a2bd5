package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import androidx.fragment.app.viewModels
import app.adapter.SimpleLayoutAdapter
import app.databinding.IxlaLioFragmentBinding
import app.support.LazyProviderSwitch
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.showPhotoRows

/** The menu's "I made it too" list of the signed-in user, in the rows of the profile's photos tab. */
class IMadeItTooAllFragment : Hilt_IMadeItTooAllFragment() {

    override val viewModel: IMadeItTooAllViewModel by viewModels()

    val photoAdapter by lazy { LazyProviderSwitch(7).invoke() as SimpleLayoutAdapter }

    override fun initViews() {
        super.initViews()
        showPhotoRows((binding as IxlaLioFragmentBinding).recyclerView, photoAdapter)
    }

    override fun observeData() {
        super.observeData()
        viewModel.items.observe(viewLifecycleOwner) { photoAdapter.submitList(it) }
    }
}
