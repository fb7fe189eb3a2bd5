/*
 * Handles taps on three photo-step buttons, chosen by kind. Kind 0 sets photoSource to 1 and
 * requests camera permission, kind 1 sets photoSource to 0 and opens the content picker filtered
 * to any image type, and any other kind leaves the step.
 */
package newrecipe.photos.callbacks

import android.Manifest
import android.view.View
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.DialogType
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

internal class PhotoButtonClickListener(
    private val fragment: NewRecipeStep2Fragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // Both adding paths return silently when no more photos are allowed, so
                    // nothing launches and photoSource keeps its old value.
                    if (!viewModel.canAddMorePhoto()) {
                        return
                    }
                    photoSource = 1
                    registerCameraPermission.launch(Manifest.permission.CAMERA)
                }

                1 -> {
                    if (!viewModel.canAddMorePhoto()) {
                        return
                    }
                    photoSource = 0
                    galleryLauncher.launch("image/*")
                }

                else -> {
                    // Selected images first raise a post-edit dialog whose kind-2 action calls
                    // navigateBack.
                    if (!viewModel.selectedLocalImageUris.value.isNullOrEmpty()) {
                        showDialog(DialogType.POST_EDIT, PhotoFragmentAction(this, 2))
                    } else {
                        viewModel.navigateBack()
                    }
                }
            }
        }
    }
}
