/*
 * Builds a pager over a copy of the view model's photoList and opens it at selectedPosition. Page
 * changes go through UserPhotoPageChangeListener. Two observers keep the screen current:
 * userPhotoList appends newly loaded photos to the adapter, and userPhoto fills in the author,
 * like count, like state and comment label. Arrow visibility is worked out from the position
 * against photoList, which grows as later pages arrive.
 */
package com.braderel.android.ui.detail.triers.detail

import androidx.fragment.app.viewModels
import app.databinding.RecipeDetailBinding3
import app.localization.LocalizationManager
import app.ui.hilt2.HiltBottomSheetBase
import app.ui.hilt2.TriersClickListener
import app.ui.hilt2.TriersDetailActionHandler
import app.ui.hilt2.UserPhotoAdapter
import app.ui.hilt2.UserPhotoLikeListener
import app.ui.hilt2.UserPhotoPageChangeListener
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.UserPhoto

/**
 * The triers detail: the users' photos of a recipe in a pager, with the photo's author, likes and
 * comments. Own photos can be deleted; any photo can be shared or reported.
 */
class TriersDetailDialog : HiltBottomSheetBase() {

    override val viewModel: TriersDetailViewModel by viewModels()

    override val binding: RecipeDetailBinding3
        get() = super.binding as RecipeDetailBinding3

    /**
     * Resolved only on first access; unapprovedPhotoMessage returns this same Lazy, not a second
     * lookup.
     */
    @JvmField
    val notApprovedMessage: Lazy<String> = lazy { LocalizationManager.getLocalize("TriersDetail.notApproved") }

    val unapprovedPhotoMessage: Lazy<String>
        get() = notApprovedMessage

    private lateinit var photoAdapter: UserPhotoAdapter

    override fun initViews() {
        super.initViews()
        // The adapter holds its own ArrayList copy, so new photos reach it only through addItems
        // in observeData.
        photoAdapter = UserPhotoAdapter(ArrayList(viewModel.photoList)) { position ->
            TriersDetailActionHandler(this, 0).invoke(position)
        }
        binding.pager.adapter = photoAdapter
        // Passing false jumps straight to the chosen photo without a slide animation.
        binding.pager.setCurrentItem(viewModel.selectedPosition, false)
        binding.pager.registerOnPageChangeCallback(UserPhotoPageChangeListener(this))
        binding.titleText.text = viewModel.title
        // Sets the arrows for the opening position before any page-change callback has fired.
        setSlideButtonsVisibility(viewModel.selectedPosition)
    }

    override fun initListeners() {
        super.initListeners()
        binding.likeButton.setOnLikeListener(UserPhotoLikeListener(this))
        binding.shareIcon.setOnClickListener(TriersClickListener(binding, this, 0))
        binding.backIcon.setOnClickListener(TriersClickListener(binding, this, 1))
        binding.saveIcon.setOnClickListener(TriersClickListener(this, binding))
        binding.servingsText.setOnClickListener { TriersDetailActionHandler(this, 1).invoke(it) }
        binding.menuIcon.setOnClickListener { TriersDetailActionHandler(this, 2).invoke(it) }
    }

    override fun observeData() {
        super.observeData()
        viewModel.userPhotoList.observe(viewLifecycleOwner) { list ->
            val shown = photoAdapter.itemCount
            // Only growth is handled. For example, if the adapter shows 10 and the list has 20,
            // drop(10) appends the last 10; a list that is the same size or shorter changes
            // nothing.
            if (list.size > shown) photoAdapter.addItems(list.drop(shown))
        }
        viewModel.userPhoto.observe(viewLifecycleOwner) { photo ->
            binding.authorText.text = photo.author?.name
            binding.ratingText.text = photo.likeCount.toString()
            binding.likeButton.isLiked = photo.userLiked
            // The count is passed as a string argument to the localized template; at zero a prompt
            // to comment is shown instead.
            binding.servingsText.text = if (photo.commentCount > 0) {
                LocalizationManager.getLocalize("TriersDetail.commentCount", photo.commentCount.toString())
            } else {
                LocalizationManager.getLocalize("TriersDetail.makeComment")
            }
            setAuthorLikedVisibility(photo)
        }
    }

    /**
     * The forward and back arrows show only where there is a photo to go to.
     */
    fun setSlideButtonsVisibility(position: Int) {
        // shareIcon serves as the forward arrow. With 5 photos (lastIndex 4), position 4 hides it
        // and position 3 shows it.
        if (position < viewModel.photoList.lastIndex) binding.shareIcon.show() else binding.shareIcon.hide()
        if (position > 0) binding.backIcon.show() else binding.backIcon.hide()
    }

    /**
     * The like count shows only when the photo has likes.
     */
    fun setAuthorLikedVisibility(userPhoto: UserPhoto) {
        if (userPhoto.likeCount > 0) binding.ratingText.show() else binding.ratingText.hide()
    }

    companion object {
        const val stability = 0
    }
}
