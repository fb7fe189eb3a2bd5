/*
 * Lets the user set a profile picture and a user name. Tapping the picture opens
 * ChooseImageDialog, whose callback reaches the private gallery and camera-permission methods
 * through the companion. Each activity result goes to EditUserNameResultCallback with a number
 * naming the launcher that fired, and a picked image goes through handleImageUri to the square
 * cropper. The save button copies the text field into the view model and asks it to save, and a
 * non-null avatar URL from the view model is loaded into the picture.
 */
package com.braderel.android.ui.auth.username.edit

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.databinding.EditUserNameBinding
import app.logging.FileUtils
import app.ui2.loadImage
import app.userimage.EditUserNameImageSourceCallback
import app.userimage.EditUserNameResultCallback
import app.userimage.EditUserNameFragmentBase
import app.userimage.LoadingEvent
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Chooses the user name and picture after registration. A picked or taken picture is cropped and
 * uploaded; the continue button saves the user name.
 */
class EditUserNameFragment : EditUserNameFragmentBase() {

    override val viewModel: EditUserNameViewModel by viewModels()

    @JvmField
    var fileUtils: FileUtils? = null

    var cameraImageUri: Uri? = null

    /** 0: gallery, 1: camera. */
    var currentPickImageSelection: Int = 0

    /**
     * Reads currentPickImageSelection, so callers see which source the user chose last.
     */
    val imageSource: Int
        get() = currentPickImageSelection

    /**
     * All four launchers are registered in property initializers, so registration happens while
     * the fragment is constructed, as the result API requires before the fragment is created; the
     * numbers 0 to 3 tell EditUserNameResultCallback which result arrived.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { EditUserNameResultCallback(this, 0).onActivityResult(it) }

    val takePictureFromCameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { EditUserNameResultCallback(this, 1).onActivityResult(it) }

    val cropLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { EditUserNameResultCallback(this, 2).onActivityResult(it) }

    val openGalleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { EditUserNameResultCallback(this, 3).onActivityResult(it) }

    override fun observeData() {
        super.observeData()
        // A null URL is skipped, so the picture on screen stays as it was.
        viewModel.avatarUrlLiveData.observe(viewLifecycleOwner) { url ->
            url?.let { (binding as EditUserNameBinding).ivUserImageProfile.loadImage(it) }
        }
    }

    override fun initListeners() {
        super.initListeners()
        (binding as EditUserNameBinding).apply {
            ivUserImageProfile.setOnClickListener {
                val dialog = ChooseImageDialog()
                // The callback is set before show so the dialog's choice can reach this fragment.
                dialog.callBack = EditUserNameImageSourceCallback(dialog, this@EditUserNameFragment)
                dialog.show(childFragmentManager, ChooseImageDialog::class.java.simpleName)
            }
            buttonSave.setOnClickListener {
                // saveUserName reads userNameLiveData, so the field's text must be stored first.
                viewModel.userNameLiveData.value = editTextUserName.text.toString()
                viewModel.saveUserName()
            }
        }
    }

    fun createImageUri(isCropped: Boolean): Uri {
        // The file names are fixed and in the cache directory, so each new photo or crop
        // overwrites the last one.
        val file = File(requireContext().cacheDir, if (isCropped) "cropped_avatar.jpg" else "avatar.jpg")
        // The authority is the package name plus ".provider"; FileProvider needs it to match a
        // provider declared in the manifest.
        return FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
    }

    /**
     * Sends the picked picture to the cropper; its result comes back through cropLauncher.
     */
    fun handleImageUri(uri: Uri) {
        val destination = Uri.fromFile(File(requireContext().cacheDir, "cropped_avatar.jpg"))
        // The destination is the same cropped_avatar.jpg file that createImageUri(true) names, and
        // the 1:1 ratio forces a square crop.
        val intent = UCrop.of(uri, destination).withAspectRatio(1f, 1f).getIntent(requireContext())
        cropLauncher.launch(intent)
    }

    private fun askCameraPermission() {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun openGallery() {
        openGalleryLauncher.launch("image/*")
    }

    /**
     * False while the picture is being uploaded or the user name saved.
     */
    val isReady: Boolean
        get() = !viewModel.loading.value && viewModel.eventLiveData.value?.content != LoadingEvent

    /**
     * The user name the profile holds now.
     */
    val currentUserName: String?
        get() = viewModel.preferences.profile?.username

    companion object {
        @JvmStatic
        fun `_access$askCameraPermission`(fragment: EditUserNameFragment) = fragment.askCameraPermission()

        @JvmStatic
        fun `_access$openGallery`(fragment: EditUserNameFragment) = fragment.openGallery()
    }
}
