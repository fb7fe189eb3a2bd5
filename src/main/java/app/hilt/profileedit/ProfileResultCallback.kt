/*
 * Handles results from the profile edit fragment's launchers for camera permission, camera
 * capture, cropping and gallery picking. A granted permission creates an image URI, stores it in
 * cameraImageUri and starts the camera. A successful capture then reads that stored URI and passes
 * it to processImageUri, and a picked gallery URI goes there too. The crop result is shown in the
 * avatar or header view according to imageSelectionType and is uploaded as a file. Kind 0 must set
 * cameraImageUri before kind 1 runs, or the capture result is ignored.
 */
package app.hilt.profileedit

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.net.toFile
import com.yalantis.ucrop.UCrop
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import com.braderel.android.ui.profileedit.ProfileEditFragment
import com.braderel.android.ui.profileedit.ProfileEditFragment.ImageSelectionType

/**
 * kind picks which launcher's result this handles. The result type differs by id: Boolean for
 * 0 and 1, ActivityResult for 2, and Uri? otherwise.
 */
class ProfileResultCallback(
    val fragment: ProfileEditFragment,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val granted = result as Boolean
                if (granted) {
                    val uri = fragment.createImageUri(false)
                    // The URI is stored before launch because the capture result carries only a
                    // Boolean.
                    fragment.cameraImageUri = uri
                    fragment.takePictureFromCameraLauncher.launch(uri)
                }
            }
            1 -> {
                val success = result as Boolean
                if (success) {
                    // If cameraImageUri is null, nothing is processed.
                    fragment.cameraImageUri?.let(fragment::processImageUri)
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                when {
                    // On RESULT_CANCELED the same source is launched again: camera for type 1,
                    // gallery for type 0. Other source types do nothing.
                    activityResult.resultCode == Activity.RESULT_CANCELED && fragment.imageSourceType == 1 -> {
                        fragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    activityResult.resultCode == Activity.RESULT_CANCELED && fragment.imageSourceType == 0 -> {
                        fragment.openGalleryLauncher.launch("image/*")
                    }
                    // Any result code other than OK or CANCELED is ignored.
                    activityResult.resultCode == Activity.RESULT_OK -> {
                        val data = activityResult.data
                        val outputUri = if (data != null) {
                            UCrop.getOutput(data)
                        } else {
                            null
                        }

                        if (outputUri != null) {
                            val drawable = Drawable.createFromPath(outputUri.path)
                            when (fragment.imageSelectionType) {
                                ImageSelectionType.PROFILE -> {
                                    fragment.binding.imageViewProfileAvatar.loadCircleCrop(
                                        drawable
                                    )
                                }
                                ImageSelectionType.COVER -> {
                                    fragment.binding.imageViewHeader.loadImage(
                                        drawable
                                    )
                                }
                                null -> Unit
                            }

                            // toFile accepts only file-scheme URIs and throws
                            // IllegalArgumentException for any other scheme.
                            val file = outputUri.toFile()
                            // With a null imageSelectionType, nothing is shown above and nothing
                            // is uploaded here.
                            fragment.imageSelectionType?.let {
                                fragment.viewModel.uploadImage(file, it)
                            }
                        }
                    }
                }
            }
            else -> {
                // The picker returns null when the user cancels, and then nothing happens.
                val uri = result as Uri?
                if (uri != null) {
                    fragment.processImageUri(uri)
                }
            }
        }
    }
}
