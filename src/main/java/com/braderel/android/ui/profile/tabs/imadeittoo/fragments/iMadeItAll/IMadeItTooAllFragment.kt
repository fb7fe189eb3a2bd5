package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import api.response.IMadeItAllWithPhotos
import app.adapter.SimpleLayoutAdapter
import app.databinding.IxlaLioFragmentBinding
import app.databinding.ShapeableAvatarBinding
import app.support.LazyProviderSwitch
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import image.loadHtml

/** The menu's "I made it too" list of the signed-in user, in the rows of the profile's photos tab. */
class IMadeItTooAllFragment : Hilt_IMadeItTooAllFragment() {

    override val viewModel: IMadeItTooAllViewModel by viewModels()

    val photoAdapter by lazy { LazyProviderSwitch(7).invoke() as SimpleLayoutAdapter }

    override fun initViews() {
        super.initViews()
        photoAdapter.onBind = { list, itemBinding, position ->
            val item = list[position] as IMadeItAllWithPhotos
            val row = itemBinding as ShapeableAvatarBinding
            row.imageViewRecipe.loadImage(item.source)
            row.textViewTitle.loadHtml(item.content)
            row.imageViewAvatar.loadCircleCrop(item.author?.avatar)
            row.textViewName.loadHtml(item.author?.name)
        }
        val list = (binding as IxlaLioFragmentBinding).recyclerView
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        list.adapter = photoAdapter
    }

    override fun observeData() {
        super.observeData()
        viewModel.items.observe(viewLifecycleOwner) { photoAdapter.submitList(it) }
    }
}
