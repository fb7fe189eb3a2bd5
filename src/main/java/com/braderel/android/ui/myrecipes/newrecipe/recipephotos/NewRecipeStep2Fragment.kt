package com.braderel.android.ui.myrecipes.newrecipe.recipephotos

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.callbacks3.MultiCallback
import app.databinding.RecipeFormBinding
import app.heic.HeicConverter
import app.logging.FileUtils
import app.recipe.imageselection.ImageItemListener
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import newrecipe.photos.callbacks.PhotoBackPressedCallback
import newrecipe.photos.callbacks.PhotoButtonClickListener
import newrecipe.photos.callbacks.PhotoResultHandler
import newrecipe.photos.callbacks.PhotoSelectionSuccess
import newrecipe.photos.callbacks.PhotoSelectionUpdate
import newrecipe.photos.callbacks.PhotoViewClickAction
import java.io.File

/**
 * Step 2 of the wizard: the recipe's photos, taken with the camera or picked from the gallery.
 * Opened with argIsOnlyImageEditMode, it only edits the photos of a sent recipe.
 */
class NewRecipeStep2Fragment : Hilt_NewRecipeStep2Fragment(), ImageItemListener {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment() })

    lateinit var fileUtils: FileUtils

    lateinit var heicConverter: HeicConverter

    /** 0: gallery, 1: camera. */
    var photoSource = 0

    val registerCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { PhotoResultHandler(this, 0).onActivityResult(it) }

    val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) viewModel.latestTmpUri?.let { onPhotosPicked(listOf(it)) }
        }

    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) onPhotosPicked(uris)
        }

    fun checkIfForImageEditOnly(): Boolean = arguments?.getBoolean("argIsOnlyImageEditMode") ?: false

    val formBinding: RecipeFormBinding
        get() = binding as RecipeFormBinding

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PhotoBackPressedCallback(this))
        formBinding.addIngredient.setOnClickListener(PhotoButtonClickListener(this, 1))
        val next = PhotoViewClickAction(this, 0)
        val saveAsDraft = PhotoViewClickAction(this, 1)
        formBinding.nextButton.setOnClickListener { next.invoke(it) }
        formBinding.submit.setOnClickListener { saveAsDraft.invoke(it) }
    }

    /** Shows the draft's photos as the view model lists them; this screen hears the list's events. */
    override fun observeData() {
        viewModel.photoSelectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PhotoSelectionSuccess -> formBinding.imageSelectionView.setItems(state.imageItems.toMutableList(), this)
                is PhotoSelectionUpdate -> formBinding.imageSelectionView.setItems(state.imageItems.toMutableList(), this)
            }
        }
    }

    /** A photo's options menu: make it the cover or remove it (MultiCallback kind 14). */
    override fun onImageOptionsClick(anchorView: View, position: Int, imageItem: ImageItem) {
        val menuHelper = PowerMenuHelper(requireActivity(), 0.6f)
        menuHelper.addCoverPhotoItem()
        menuHelper.addRemoveItem()
        val menu = menuHelper.create()
        menu.setOnMenuItemClickListener(MultiCallback(14, this, imageItem))
        menu.showAtLocationAccordingToScreenHeight(anchorView)
    }

    /** A photo that failed to upload is sent again from its JPEG file. */
    override fun onTryAgainClick(imageItem: ImageItem) {
        Uri.parse(imageItem.imageUri).path?.let { viewModel.uploadPhotos(listOf(File(it))) }
    }

    override fun onItemSwap(newOrderList: List<ImageItem>) {}

    override fun onDisabledActionAttempt() {}

    fun showDialog(type: DialogType, onConfirm: () -> Any) {
        RecipePhotoEditDialog(type, onConfirm).show(childFragmentManager, RecipePhotoEditDialog::class.java.simpleName)
    }

    /** A file under the cache for the camera to write to. */
    fun createTmpImageUri(isVideo: Boolean): Uri {
        val file = File.createTempFile("tmp_image_file", if (isVideo) ".mp4" else ".png", requireContext().cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }
        return FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
    }

    fun handleImageResult(result: ActivityResult, fromCamera: Boolean) {
        val uri = result.data?.data ?: return
        onPhotosPicked(listOf(uri))
    }

    /** Photos taken or picked are kept as selected, turned into JPEG files and sent to the draft. */
    fun onPhotosPicked(uris: List<Uri>) {
        viewModel.addLocalImages(uris)
        viewModel.uploadPhotos(uris.mapNotNull { heicConverter.convertToJpeg(it) })
    }
}
