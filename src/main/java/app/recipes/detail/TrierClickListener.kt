/*
 * Handles a click on a trier photo row; the action code chooses between opening the author's
 * profile and opening the photo.
 */
package app.recipes.detail

import android.view.View
import app.navigation.RecipeDetailTriersFragmentDirections
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.domain.model.UserPhoto

class TrierClickListener(
    val fragment: RecipeDetailTriersFragment,
    val photo: UserPhoto,
    val action : Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Profile
            0 -> {
                fragment.navigate(
                    RecipeDetailTriersFragmentDirections.actionGlobalProfileFragment(
                        photo.author?.id ?: -1
                    )
                )
            }
            else -> {
                fragment.openPhoto(photo)
            }
        }
    }

}
