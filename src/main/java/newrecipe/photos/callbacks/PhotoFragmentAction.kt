/*
 * Runs one deferred fragment action chosen by kind, as a no-argument function that dialogs and
 * callbacks can hold and invoke later. Kind 0 opens this app's page in the system settings, kind 1
 * returns the parent fragment, and any other kind calls the view model's navigateBack.
 */
package newrecipe.photos.callbacks

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

internal class PhotoFragmentAction(
    private val fragment: NewRecipeStep2Fragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = with(fragment) {
        when (kind) {
            0 -> {
                // Opens the app's details page in the system settings.
                val settingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)).apply {
                    // The NEW_TASK flag starts the settings screen in a task of its own.
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(settingsIntent)
                // Side-effect branches yield Unit so the when has a value for the Any return type.
                Unit
            }

            1 -> requireParentFragment()

            2 -> {
                viewModel.navigateBack()
                Unit
            }

            else -> {
                viewModel.navigateBack()
                Unit
            }
        }
    }
}
