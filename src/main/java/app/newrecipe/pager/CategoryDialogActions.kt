package app.newrecipe.pager

import androidx.navigation.NavDirections
import com.braderel.domain.model.FilterChild

/**
 * Navigation from the category step to its category selection dialog.
 */
object CategoryDialogActions {
    fun toCategorySelectionDialog(categories: Array<FilterChild>): NavDirections =
        CategorySelectionAction(categories)
}
