/*
 * Function object that sets the container's bottom padding and zeroes the other sides; both modes
 * do the same.
 */
package app.recipedetail

import android.view.ViewGroup
import functional.Thunk1

class PaddingUpdater(private val container: ViewGroup, private val mode : Int) : (Int) -> Any {

    override fun invoke(bottomPadding: Int): Any {
        when(mode) {
            0 -> container.setPadding(0, 0, 0, bottomPadding)
            else -> container.setPadding(0, 0, 0, bottomPadding)
        }

        return Unit
    }
}
