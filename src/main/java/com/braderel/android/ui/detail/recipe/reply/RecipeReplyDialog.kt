package com.braderel.android.ui.detail.recipe.reply

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.databinding.RecipeReplyBinding
import app.ui2.loadCircleCrop
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog
import recipe.reply.dialog.InjectableBottomSheet
import recipe.reply.dialog.RatingChangeListener
import recipe.reply.dialog.RecipeReplyFocusListener
import recipe.reply.dialog.RecipeReplyPermissionAction
import recipe.reply.dialog.RecipeReplyResultHandler
import recipe.reply.dialog.ReplyImageClickListener
import recipe.reply.dialog.UpdateParentData
import java.io.File

/**
 * The "I made it too" sheet: the rating bar, the made-it mark and a photo (camera or gallery)
 * sent with a comment. Rating and made-it changes, and a sent photo, are passed up at once under
 * "replyRequestKey".
 */
class RecipeReplyDialog : InjectableBottomSheet() {

    override val viewModel: RecipeReplyViewModel by viewModels()

    /**
     * Where the chosen photo comes from: 1 camera, 0 gallery.
     */
    @JvmField
    var imageSource = 0

    private var cameraUri: Uri? = null

    @JvmField
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            RecipeReplyResultHandler(this, 0).onActivityResult(it)
        }

    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            RecipeReplyResultHandler(this, 1).onActivityResult(it)
        }

    @JvmField
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                takePicture()
            } else {
                CameraPermissionDeniedDialog { RecipeReplyPermissionAction(this, 2).invoke() }
                    .show(childFragmentManager, null)
            }
        }

    override fun initViews() {
        super.initViews()
        val replyBinding = binding as RecipeReplyBinding
        replyBinding.avatar.loadCircleCrop(viewModel.preferenceManager.profile?.details?.avatarUrl)
        replyBinding.tvMadeIt.text = app.localization.LocalizationManager.getLocalize("RecipeDetail.cookSelectedTitle")
        if (viewModel.dialogType == "postInfo") viewModel.addMadeIt()
        // The sheet opens full height, so that its send button, the last of its rows, shows.
        behavior?.skipCollapsed = true
        behavior?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initListeners() {
        super.initListeners()
        val replyBinding = binding as RecipeReplyBinding
        replyBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        // No photo yet: the add-photo card asks for camera or gallery; a chosen photo is changed by tapping it.
        replyBinding.card.setOnClickListener(ReplyImageClickListener(this, 0))
        replyBinding.photo.setOnClickListener(ReplyImageClickListener(this, 1))
        replyBinding.editTextComment.onFocusChangeListener = RecipeReplyFocusListener(this, 0)
        replyBinding.sendButton.setOnClickListener(app.callbacks.DispatchingClickListener(12, replyBinding, this))
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        if (viewEvent is UpdateParentData) {
            // The detail's triers page listens on the activity's fragment manager (TriersBindingHandler).
            activity?.supportFragmentManager?.setFragmentResult(
                "replyRequestKey",
                androidx.core.os.bundleOf(
                    "madeItResponseBundle" to viewEvent.madeItResponse,
                    "rate" to viewEvent.ratePostResponse,
                    "uploadPhoto" to viewModel.uploadPhotoResponse
                )
            )
            return
        }
        super.onViewEvent(viewEvent)
    }

    fun askCameraPermission() {
        imageSource = 1
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun openGallery() {
        imageSource = 0
        galleryLauncher.launch("image/*")
    }

    private fun takePicture() {
        val file = File(requireContext().cacheDir, "reply_camera_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        cameraUri = uri
        takePictureLauncher.launch(uri)
    }

    fun cameraImageUri(): Uri? = cameraUri

    /**
     * Shows the chosen photo and keeps it for sending.
     */
    fun onImageSelected(uri: Uri?) {
        uri ?: return
        RecipeReplyResultHandler(this, 2).onActivityResult(
            app.cropper.CropResult(null, uri, null, uri, null, FloatArray(0), null, null, 0, 1)
        )
    }

    companion object
}
