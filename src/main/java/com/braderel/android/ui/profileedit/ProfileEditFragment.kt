/*
 * Edits the signed-in user's profile on top of ProfileEditViewModel. The cached profile and the
 * loaded form both fill the fields through showProfile, which also seeds profileRequest. Picture
 * changes run as a chain: selectImage records which picture is meant, then the chooser dialog
 * leads to the camera permission or the gallery. The results of all four launchers go to
 * ProfileResultCallback, and processImageUri hands the picture to the cropper. Each effect the
 * view model sends closes the screen with an OK result under "profileUpdate".
 */
package com.braderel.android.ui.profileedit

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks5.CallbackDispatcher
import app.data.request.ProfileEditRequest
import app.databinding.EditFormBindingBase
import app.hilt.profileedit.ProfileEditClickListener
import app.hilt.profileedit.ProfileEditFragmentBase
import app.hilt.profileedit.ProfileLambda
import app.hilt.profileedit.ProfileResultCallback
import app.logging.FileUtils
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui2.setFragmentResultListener
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.userimage.ImageSourceCallback
import com.braderel.android.ui.auth.username.edit.ChooseImageDialog
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.response.ProfileResponse
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * Profile edit screen: name, city, gender, birth date, headline and about text, plus the avatar
 * and cover photo, which are picked (gallery or camera), cropped and uploaded.
 */
class ProfileEditFragment : ProfileEditFragmentBase() {

    /**
     * Says which picture the picked image is for; it decides the crop ratio and the upload field
     * name.
     */
    enum class ImageSelectionType {
        PROFILE,
        COVER
    }

    lateinit var fileUtils: FileUtils

    override val viewModel: ProfileEditViewModel by viewModels()

    override val binding: EditFormBindingBase
        get() = super.binding as EditFormBindingBase

    /**
     * Seeded by showProfile; copy keeps every field it does not name.
     */
    var profileRequest: ProfileEditRequest = ProfileEditRequest()

    /**
     * Computed once, on first access, by ProfileLambda kind 0.
     */
    val locale: Lazy<Locale> = lazy { ProfileLambda(this, 0).invoke() as Locale }

    var cameraImageUri: Uri? = null

    /** 0: gallery, 1: camera. */
    var imageSourceType: Int = 0

    /**
     * Set by selectImage and read by processImageUri, so a crop must follow a selectImage call;
     * while null, a crop takes the free-ratio branch.
     */
    var imageSelectionType: ImageSelectionType? = null

    /**
     * All four launchers are registered in property initializers, as the Activity Result API
     * requires before the fragment is created; their results go to ProfileResultCallback kinds 0
     * to 3.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ProfileResultCallback(this, 0).onActivityResult(it) }

    val takePictureFromCameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { ProfileResultCallback(this, 1).onActivityResult(it) }

    val cropLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProfileResultCallback(this, 2).onActivityResult(it) }

    val openGalleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { ProfileResultCallback(this, 3).onActivityResult(it) }

    override fun observeData() {
        super.observeData()
        // Both the cached profile and the loaded form state fill the fields; whichever emits last
        // decides what is shown.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            if (profile != null) showProfile(profile)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is ProfileEditUiState.Profile) {
                showProfile(state.profile.profile)
            }
        }
        // A saved profile or picture closes the screen with an OK result for the profile page.
        viewLifecycleOwner.lifecycleScope.launch {
            // The effect's content is not read; each received effect navigates back. The loop runs
            // in the view's lifecycle scope, so it stops with the view, and a buffered effect
            // waits for the next view.
            for (effect in viewModel.effectChannel) {
                viewModel.navigateBackWithResult(null, bundleOf("fragment_result" to FragmentResult.RESULT_OK), "profileUpdate")
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // The listener kind selects the action; the header image and mIconThree share kind 6.
        binding.mLogoImage.setOnClickListener(ProfileEditClickListener(this, 0))
        binding.imageViewProfileAvatar.setOnClickListener(ProfileEditClickListener(this, 1))
        binding.mCancelButton.setOnClickListener(ProfileEditClickListener(this, 2))
        binding.textViewCity.setOnClickListener(ProfileEditClickListener(this, 3))
        binding.textViewGender.setOnClickListener(ProfileEditClickListener(this, 4))
        binding.mSubmitButton.setOnClickListener(ProfileEditClickListener(this, 5))
        binding.imageViewHeader.setOnClickListener(ProfileEditClickListener(this, 6))
        binding.mIconThree.setOnClickListener(ProfileEditClickListener(this, 6))
        // One dispatcher serves the day, month and year fields, receiving the tapped view.
        val dateClick = CallbackDispatcher(12, this, binding)
        binding.textViewDay.setOnClickListener { dateClick.invoke(it) }
        binding.textViewMonth.setOnClickListener { dateClick.invoke(it) }
        binding.textViewYear.setOnClickListener { dateClick.invoke(it) }
        // The city or gender chosen in the option sheet.
        setFragmentResultListener("profileOption") { key, bundle -> ScreenCallbackDispatcher(this, 18).invoke(key, bundle, null) }
    }

    private fun showProfile(profile: ProfileResponse) {
        val details = profile.details
        // The details' display name wins; when details or its name is null, the profile's own
        // displayName is used.
        binding.mInputEight.setText(details?.displayName ?: profile.displayName)
        binding.textViewCity.setText(profile.location)
        binding.textViewGender.setText(details?.gender)
        binding.mInputOne.setText(details?.occupation)
        binding.mInputTwo.setText(details?.bio)
        binding.imageViewProfileAvatar.loadCircleCrop(details?.avatarUrl)
        binding.imageViewHeader.loadImage(details?.coverPhoto)
        profileRequest = profileRequest.copy(
            displayName = details?.displayName ?: profile.displayName,
            city = profile.location,
            gender = details?.gender,
            authorHeadline = details?.occupation,
            about = details?.bio
        )
    }

    /** Asks for the picture's source; the choice leads to the camera or the gallery. */
    fun selectImage(type: ImageSelectionType) {
        // Stored first, since processImageUri reads it after the picker or camera returns.
        imageSelectionType = type
        val dialog = ChooseImageDialog()
        dialog.callBack = object : ImageSourceCallback {
            override fun onCameraSelected() {
                dialog.dismiss()
                imageSourceType = 1
                // The camera needs the permission first; the grant result arrives at
                // ProfileResultCallback kind 0.
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            override fun onGallerySelected() {
                dialog.dismiss()
                imageSourceType = 0
                // Any image MIME type is accepted; the picked content URI arrives at
                // ProfileResultCallback kind 3.
                openGalleryLauncher.launch("image/*")
            }
        }
        dialog.show(childFragmentManager, ChooseImageDialog::class.java.simpleName)
    }

    fun createImageUri(isCropped: Boolean): Uri {
        // Fixed names in the cache directory, so each new picture overwrites the previous one.
        val file = File(requireContext().cacheDir, if (isCropped) "cropped_profile_image.jpg" else "profile_image.jpg")
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException when no FileProvider with that authority covers the file.
        return FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
    }

    /** Sends the picked picture to the cropper; its result comes back through cropLauncher. */
    fun processImageUri(uri: Uri) {
        // The same file that createImageUri(true) names, addressed as a file URI for the cropper's
        // output.
        val destination = Uri.fromFile(File(requireContext().cacheDir, "cropped_profile_image.jpg"))
        val crop = UCrop.of(uri, destination)
        val intent = if (imageSelectionType == ImageSelectionType.PROFILE) {
            // Avatar crops are fixed at 1:1; cover crops keep whatever ratio the user chooses.
            crop.withAspectRatio(1f, 1f).getIntent(requireContext())
        } else {
            crop.getIntent(requireContext())
        }
        cropLauncher.launch(intent)
    }
}
