/*
 * Builds the two navigation actions that leave the PelviRel fragment. It has a private constructor
 * and only static factories, which wrap their arguments in RecipeBookDetailAction or
 * PelviRelBottomSheetAction. The defaults on the detail action let callers pass only the values
 * they have.
 */
package app.pelvirel

import androidx.navigation.NavDirections
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection

class PelviRelFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionPelviRelFragmentToRecipeBookDetailFragment(
            book: UserCollection? = null,
            userId: Int = -1,
            collectionId: Int = -1
        ): NavDirections = RecipeBookDetailAction(book, userId, collectionId)

        @JvmStatic
        fun actionPelviRelFragmentToPelviRelBottomSheet(colors: Array<BookColor>, book: UserCollection?): NavDirections =
            PelviRelBottomSheetAction(colors, book)
    }
}
