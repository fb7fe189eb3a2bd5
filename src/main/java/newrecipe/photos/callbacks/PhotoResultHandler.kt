/*
 * Receives activity results for the photo step and routes them by kind, casting the untyped result
 * to the type each launcher delivers. Kind 0 takes the camera permission answer: on grant it
 * creates a temporary image URI, stores it in the view model, then launches the camera with it; on
 * denial a dialog offers the app settings page.
 */
package newrecipe.photos.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

internal class PhotoResultHandler(
    private val fragment: NewRecipeStep2Fragment,
    private val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // Camera permission result
                    val isGranted = result as Boolean
                    if (isGranted) {
                        val uri = createTmpImageUri(false)
                        viewModel.setLatestTmpUri(uri)
                        cameraLauncher.launch(uri)
                    } else {
                        CameraPermissionDeniedDialog { PhotoFragmentAction(this, 0).invoke() }.show(childFragmentManager, null)
                    }
                }
                // Kind 1 and every other kind both pass the ActivityResult on and differ only in
                // the false or true flag.
                1 -> {
                    val data = result as ActivityResult
                    handleImageResult(data, false)
                }
                else -> {
                    val data = result as ActivityResult
                    handleImageResult(data, true)
                }
            }
        }
    }
}
