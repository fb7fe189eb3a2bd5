package app.lantafen

import androidx.navigation.NavDirections
import com.braderel.domain.model.FilterChild

class RecipeBookFilterDirections private constructor() {
    /**
     * Wraps the categories in an action that targets toCategorySelectionDialog.
     */
    companion object { @JvmStatic fun toCategorySelectionDialog(categories: Array<FilterChild>): NavDirections = ToCategorySelectionDialogAction(categories) }
}
