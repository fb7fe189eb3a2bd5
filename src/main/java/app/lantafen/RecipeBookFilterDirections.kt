package app.lantafen

import androidx.navigation.NavDirections
import com.braderel.domain.model.FilterChild
import kotlin.jvm.internal.DefaultConstructorMarker

/** One shared instance is built by RecipeBookDetailCompanion; the parameter only marks the synthetic constructor. */
class RecipeBookFilterDirections(marker: DefaultConstructorMarker?) {
    /**
     * Wraps the categories in an action that targets toCategorySelectionDialog.
     */
    companion object { @JvmStatic fun toCategorySelectionDialog(categories: Array<FilterChild>): NavDirections = ToCategorySelectionDialogAction(categories) }
}
