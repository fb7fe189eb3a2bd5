/*
 * Handles activity results for the reply dialog's photo flow, with kind choosing what the result
 * means. Kind 0 is a picked image Uri, kind 1 is the camera capture's success flag, and any other
 * kind is a CropResult. A CropResult either relaunches the camera or gallery after a permission
 * result or, on success, shows the cropped image and hands it to the view model.
 */
package recipe.reply.dialog

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.cropper.CropPermissionResult
import app.cropper.CropResult
import app.databinding.RecipeReplyBinding
import app.prefs.AppPreferences
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.toBitmap
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog

class RecipeReplyResultHandler(private val dialog: RecipeReplyDialog, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null Uri returns without calling onImageSelected.
                val uri = (result as Uri?) ?: return
                with(RecipeReplyDialog) {
                    dialog.onImageSelected(uri)
                }
            }
            1 -> {
                val success = result as Boolean
                with(RecipeReplyDialog) {
                    if (success) {
                        // On success the dialog's own camera Uri is used, since the result holds
                        // only a Boolean.
                        dialog.onImageSelected(dialog.cameraImageUri())
                    }
                }
            }
            else -> {
                val cropResult = result as CropResult
                with(RecipeReplyDialog) {
                    // A CropPermissionResult relaunches the source stored in imageSource instead
                    // of using a crop. Both permission branches are tested before isSuccessful.
                    val hasPermission = cropResult is CropPermissionResult

                    // imageSource: 1 = camera, 0 = gallery
                    when {
                        hasPermission && dialog.imageSource == 1 -> {
                            dialog.imageSource = 1
                            dialog.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }

                        hasPermission && dialog.imageSource == 0 -> {
                            dialog.imageSource = 0
                            dialog.galleryLauncher.launch("image/*")
                        }

                        cropResult.isSuccessful -> {
                            cropResult.uriContent?.run {
                                // The dialog's behavior is made non-draggable; if behavior is
                                // null, this step is skipped.
                                dialog.behavior?.isDraggable = false
                                val bitmap = toBitmap(dialog.requireContext())
                                // If the Uri cannot be decoded to a bitmap, nothing below runs and
                                // the photo state is left unchanged.
                                bitmap?.run {
                                    var binding = dialog.binding as RecipeReplyBinding
                                    binding.photo.setImageBitmap(this)
                                    dialog.viewModel.isPhotoAdded().postValue(true)
                                    // getDir returns the app-private directory named Images,
                                    // creating it if it is missing, and the view model converts
                                    // the bitmap into a file there.
                                    val dir = ContextWrapper(dialog.requireContext()).getDir("Images", Context.MODE_PRIVATE)
                                    dialog.viewModel.convertBitmapToFile(dir, bitmap)
                                    binding.layoutIDidToo.hide()
                                    // The avatar comes from the stored profile; a null profile,
                                    // details or URL reaches loadCircleCrop as null.
                                    val avatarUrl = (dialog.viewModel.preferenceManager as AppPreferences)
                                        .profile?.details?.avatarUrl
                                    binding.avatar.loadCircleCrop(avatarUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
