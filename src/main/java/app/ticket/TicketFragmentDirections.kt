/*
 * Creates the navigation action to the categories bottom sheet; the constructor argument is
 * ignored.
 */
package app.ticket

import androidx.navigation.NavDirections
import com.braderel.domain.model.response.CategoryResponse

class TicketFragmentDirections(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun actionTicketFragmentToCategoriesBottomSheet(
        categories: Array<CategoryResponse>,
        categoryText: String
    ): NavDirections {
        return ActionTicketFragmentToCategoriesBottomSheet(categories, categoryText)
    }
}
