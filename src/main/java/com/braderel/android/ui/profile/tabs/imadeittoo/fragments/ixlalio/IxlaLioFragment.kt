/*
 * The tab lays out its list with showPhotoRows and adds a PaginationScrollListener. That listener
 * gets its loading and last-page checks from PaginationStateSupplier instances and calls
 * viewModel.load to load more. Each responseList emission submits its list. showPhotoRows, also
 * called by IMadeItTooAllFragment, binds each item as IMadeItAllWithPhotos into a shapeable_avatar
 * row: the photo from source, the HTML content, the circle-cropped author avatar and the HTML
 * author name. It then sets a two-column grid.
 */
package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.IMadeItAllWithPhotos
import app.adapter.SimpleLayoutAdapter
import app.databinding.IxlaLioFragmentBinding
import app.databinding.ShapeableAvatarBinding
import app.ixlalio.IxlaLioBaseFragment
import app.ixlalio.PaginationStateSupplier
import app.support.LazyProviderSwitch
import app.support.PaginationScrollListener
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import image.loadHtml

/** Profile tab with the user's "I made it too" photos. */
class IxlaLioFragment : IxlaLioBaseFragment() {

    /**
     * Fragment arguments seed the SavedStateHandle, so the "userId" from newInstance reaches the
     * view model.
     */
    override val viewModel: IxlaLioViewModel by viewModels()

    /** The trier-photo row (shapeable_avatar): the photo, its text and its author. */
    val photoAdapter by lazy { LazyProviderSwitch(7).invoke() as SimpleLayoutAdapter }

    override fun initViews() {
        super.initViews()
        // Throws ClassCastException if the inflated binding is not IxlaLioFragmentBinding.
        val list = (binding as IxlaLioFragmentBinding).recyclerView
        showPhotoRows(list, photoAdapter)
        list.addOnScrollListener(
            PaginationScrollListener(
                isLoading = { PaginationStateSupplier(this, 0).invoke() as Boolean },
                loadMore = { viewModel.load() },
                onLast = { PaginationStateSupplier(this, 1).invoke() as Boolean }
            )
        )
    }

    override fun observeData() {
        super.observeData()
        // Submits the response's list, replacing what the adapter held.
        viewModel.responseList.observe(viewLifecycleOwner) { photoAdapter.submitList(it.list) }
    }

    companion object {
        /**
         * The "userId" argument is the key IxlaLioViewModel reads from its saved state.
         */
        fun newInstance(userId: Int): IxlaLioFragment = IxlaLioFragment().apply { arguments = bundleOf("userId" to userId) }
    }
}

/** Lays the trier-photo rows (shapeable_avatar: the photo, its text and its author) out two to a row in list. */
fun showPhotoRows(list: RecyclerView, photoAdapter: SimpleLayoutAdapter) {
    // Set before the adapter is attached, so the first bind already uses it. An item of another
    // type throws ClassCastException.
    photoAdapter.onBind = { items, itemBinding, position ->
        val item = items[position] as IMadeItAllWithPhotos
        val row = itemBinding as ShapeableAvatarBinding
        row.imageViewRecipe.loadImage(item.source)
        row.textViewTitle.loadHtml(item.content)
        row.imageViewAvatar.loadCircleCrop(item.author?.avatar)
        row.textViewName.loadHtml(item.author?.name)
    }
    // Two columns, so for example five items fill three rows, the last holding one.
    list.layoutManager = GridLayoutManager(list.context, 2)
    list.adapter = photoAdapter
}
