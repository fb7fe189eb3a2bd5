/*
 * Routes activity results back into the fragment's image pipeline, with kind choosing the branch.
 * On true, kind 0 creates an image URI, keeps it in cameraImageUri and launches the camera capture
 * with it; on true, kind 1 passes that kept URI to handleImageUri. Kind 2 handles the UCrop
 * result, restarting the chosen source on cancel or showing and uploading the cropped file on
 * success. Any other kind passes a non-null URI to handleImageUri. Kind 1 relies on kind 0 having
 * set cameraImageUri.
 */
package app.userimage

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import app.databinding.EditUserNameBinding
import app.ui2.toBitmap
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment
import com.yalantis.ucrop.UCrop
import java.io.File

/** Handles the activity results of [EditUserNameFragment]; [kind] selects the launcher being served. */
internal class EditUserNameResultCallback(private val fragment: EditUserNameFragment, private val kind:Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when(kind) {
            0 -> {
                result as Boolean
                if (result) {
                    val uri = fragment.createImageUri(false)
                    // The URI is stored before launching because kind 1 receives only a Boolean
                    // and must read it back from the fragment.
                    fragment.cameraImageUri = uri
                    fragment.takePictureFromCameraLauncher.launch(uri)
                }
            }
            1 -> {
                result as Boolean
                if (result) {
                    fragment.cameraImageUri?.also {
                        fragment.handleImageUri(it)
                    }
                }
            }
            2 -> {
                result as ActivityResult
                // imageSource 1 picks the camera, 0 the gallery
                if (result.resultCode == AppCompatActivity.RESULT_CANCELED && fragment.imageSource == 1) {
                    fragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else if (result.resultCode == AppCompatActivity.RESULT_CANCELED && fragment.imageSource == 0) {
                    fragment.openGalleryLauncher.launch("image/*")
                } else if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    // An OK result must carry a data intent; a null intent throws here.
                    val resultUri: Uri? = UCrop.getOutput(result.data!!)
                    resultUri?.also {

                        val bitmap = it.toBitmap(fragment.requireContext())
                        bitmap?.also {
                            (fragment.binding as EditUserNameBinding).ivUserImageProfile.setImageBitmap(it)
                        }
                        // toFile accepts only file-scheme URIs, so the crop output must be a local
                        // file; the upload still runs even if decoding the bitmap returned null.
                        val file: File = it.toFile()
                        fragment.viewModel.uploadImage(file)

                    }
                }
            }
            else -> {
                // A null URI is ignored.
                result as Uri?
                result?.also {
                    fragment.handleImageUri(it)
                }
            }
        }
    }
}
