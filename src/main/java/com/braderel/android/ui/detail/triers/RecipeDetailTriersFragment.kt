/*
 * Shows the view model's photos in a two-column grid and loads further pages as the list scrolls.
 * Paging checks and actions are delegated to helper objects built around this fragment. Answers
 * from the triers detail dialog and the reply sheet arrive as fragment results under the
 * companion's request keys. The host fragment's RecipeDetailViewModel is also observed for rating
 * changes. newInstance stores "post" and "photoId", and RecipeDetailTriersViewModel reads both
 * keys from its SavedStateHandle.
 */
package com.braderel.android.ui.detail.triers

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ClickRouter
import app.databinding.RecipeDetailTriersBinding
import app.list.SimpleListAdapter
import app.recipedetail.RecipeDetailToTriersDetailDialogAction
import app.recipes.detail.RecipeDetailTriersBaseFragment
import app.recipes.detail.RecipeDetailTriersLambda
import app.recipes.detail.RecipeDetailTriersSpanSizeLookup
import app.recipes.detail.ScrollToPhotoEvent
import app.recipes.detail.TriersActionHandler
import app.recipes.detail.TriersBindingHandler
import app.support.PaginationScrollListener
import app.ui2.setFragmentResultListener
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.detail.RecipeDetailViewModel
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserPhoto

/**
 * The triers page of the recipe detail: a grid of the photos users sent of the recipe. A photo
 * opens the triers detail dialog; its author opens the profile.
 */
class RecipeDetailTriersFragment : RecipeDetailTriersBaseFragment() {

    /**
     * Scoped to this fragment, so the photo list and the current page survive a configuration
     * change.
     */
    override val viewModel: RecipeDetailTriersViewModel by viewModels()

    /**
     * The host's view model, for the rating and "I made it" results that come back here.
     */
    val detailViewModelLazy = viewModels<RecipeDetailViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * The row binding is attached in initViews, so the adapter must not bind items before that
     * runs.
     */
    val photoAdapter = SimpleListAdapter(LAYOUT_TRIER_PHOTO)

    private var shouldUpdatePage = true

    /**
     * Valid only while the view binding exists; the cast throws if the base class inflated a
     * different binding.
     */
    private val triersBinding: RecipeDetailTriersBinding
        get() = binding as RecipeDetailTriersBinding

    override fun initViews() {
        super.initViews()
        photoAdapter.onBind = { list, itemBinding, position ->
            TriersBindingHandler(this, 0).invoke(list, itemBinding, position)
        }
        // Each row has two spans, and RecipeDetailTriersSpanSizeLookup decides how many spans each
        // item takes.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = RecipeDetailTriersSpanSizeLookup(this)
        triersBinding.triersList.layoutManager = layoutManager
        triersBinding.triersList.adapter = photoAdapter
        // The loading and last-page checks are cast to Boolean, so those lambdas must return a
        // Boolean or the cast throws.
        triersBinding.triersList.addOnScrollListener(
            PaginationScrollListener(
                isLoading = { RecipeDetailTriersLambda(this, 0).invoke() as Boolean },
                loadMore = { TriersActionHandler(this, 0).invoke(it) },
                onLast = { RecipeDetailTriersLambda(this, 1).invoke() as Boolean }
            )
        )
    }

    override fun initListeners() {
        super.initListeners()
        // The key must equal the literal "triersDetailRequestKey" that
        // TriersDetailViewModel.deleteUserPhoto sends with "isPhotoDeleted".
        setFragmentResultListener(TRIERS_DETAIL_REQUEST_KEY) { _, bundle ->
            TriersBindingHandler(this, 1).invoke(null, bundle, null)
        }
        setFragmentResultListener(REPLY_REQUEST_KEY) { _, bundle ->
            TriersBindingHandler(this, 2).invoke(null, bundle, null)
        }
        // "Send photo": the reply sheet (rating, made it, photo), or the sign-in for a guest.
        triersBinding.sendPhotoButton.setOnClickListener(ClickRouter(this, 22))
    }

    override fun observeData() {
        super.observeData()
        // Copies the list first, because the view model posts its own mutable photos list, and
        // ListAdapter ignores a resubmitted list instance it already holds.
        viewModel.photosLiveData.observe(viewLifecycleOwner) { photos ->
            photoAdapter.submitList(photos.toList())
        }
        // Reading value creates the view model in the parent's scope; requireParentFragment throws
        // if this fragment has no parent.
        detailViewModelLazy.value.dynamicDataRate.observe(viewLifecycleOwner) {
            TriersActionHandler(this, 1).invoke(it)
        }
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        if (viewEvent is ScrollToPhotoEvent) {
            // newInstance stores 0 when no photo was asked for, so the id is not null here;
            // indexOfFirst then finds no photo with id 0 and returns -1.
            val photoId = viewModel.pendingPhotoId ?: return
            val position = viewModel.pendingPhotoPosition(photoId)
            // The position is -1 when the photo's page has not loaded yet, and in that case
            // nothing scrolls.
            if (position >= 0) triersBinding.triersList.scrollToPosition(position)
            return
        }
        super.onViewEvent(viewEvent)
    }

    fun openPhoto(photo: UserPhoto) {
        // The array is a snapshot taken now. If indexOf returns -1, TriersDetailViewModel clamps
        // the position to 0.
        val photos = viewModel.photos
        navigate(
            RecipeDetailToTriersDetailDialogAction(
                photos.toTypedArray(),
                viewModel.post?.title.orEmpty(),
                viewModel.post?.author,
                viewModel.post?.id ?: 0,
                viewModel.currentPage,
                photos.indexOf(photo)
            )
        )
    }

    fun setShouldUpdatePage(shouldUpdatePage: Boolean) {
        this.shouldUpdatePage = shouldUpdatePage
    }

    override fun onCommentCountChanged(count: Int) {
    }

    override fun pageScrollToStart() {
        // Guards against a call that comes before the view is created or after it is destroyed.
        if (isInitializedBinding) triersBinding.triersList.smoothScrollToPosition(0)
    }

    companion object {
        private const val LAYOUT_TRIER_PHOTO = com.braderel.android.R.layout.shapeable_avatar

        const val TRIERS_DETAIL_REQUEST_KEY = "triersDetailRequestKey"

        const val REPLY_REQUEST_KEY = "replyRequestKey"

        @JvmStatic
        fun newInstance(post: Post?, photoId: Int?): RecipeDetailTriersFragment =
            RecipeDetailTriersFragment().apply {
                arguments = Bundle().apply {
                    // The keys must match the names RecipeDetailTriersViewModel reads from its
                    // SavedStateHandle.
                    putParcelable("post", post)
                    putInt("photoId", photoId ?: 0)
                }
            }
    }
}
