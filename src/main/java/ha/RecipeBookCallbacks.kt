/*
 * Handles recipe book fragment results, with the action chosen by the operation code fixed at
 * construction. Code 0 reads a UserCollection under "recipeBookArg" and passes it to onBookEdit.
 * Code 1 reads "argBook" to create a book, and any other code reads it to update one. If the
 * parcelable is missing, nothing happens.
 */
package ha

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.UserCollection

class RecipeBookCallbacks(val fragment: ProfilePelviRelFragment, val operation: Int) : (String, Bundle, FragmentResult) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle, result: FragmentResult) {
        when (operation) {
            0 -> BundleCompat.getParcelable(bundle, "recipeBookArg", UserCollection::class.java)?.let { userCollection ->
                fragment.viewModel.onBookEdit(userCollection)
            }
            1 -> BundleCompat.getParcelable(bundle, "argBook", UserCollection::class.java)?.let {
                fragment.viewModel.createBook(it)
            }
            else -> BundleCompat.getParcelable(bundle, "argBook", UserCollection::class.java)?.let {
                fragment.viewModel.updateBook(it)
            }
        }
    }
}
