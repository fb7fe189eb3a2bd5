/*
 * Hands back presses on the photo step to the fragment: in image-edit-only mode with local images
 * selected, it shows a post-edit dialog whose kind-3 action calls the view model's navigateBack;
 * otherwise the fragment navigates back at once.
 */
package newrecipe.photos.callbacks

import androidx.activity.OnBackPressedCallback
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.DialogType
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

/**
 * Passing true enables the callback at construction, so it takes each back press while registered.
 */
internal class PhotoBackPressedCallback(
    private val fragment: NewRecipeStep2Fragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        with(fragment) {
            if (checkIfForImageEditOnly() && !viewModel.selectedLocalImageUris.value.isNullOrEmpty()) {
                // Asks for confirmation before leaving an image edit with selected photos.
                showDialog(DialogType.POST_EDIT, PhotoFragmentAction(this, 3))
            } else {
                navigateBack()
            }
        }
    }
}
