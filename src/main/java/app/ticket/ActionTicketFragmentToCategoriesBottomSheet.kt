/*
 * Describes one navigation action that carries a category array and a label to the categories
 * bottom sheet. Both values are packed into a Bundle only when the navigation component reads
 * `arguments`. Equality, hashing and text output compare and print the array by content, so two
 * actions built from equal arrays count as the same.
 */
package app.ticket

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.response.CategoryResponse
import java.util.Arrays

/**
 * Navigation action from the ticket screen to the categories bottom sheet.
 */
class ActionTicketFragmentToCategoriesBottomSheet(
    val categories: Array<CategoryResponse>,
    val categoryText: String
) : NavDirections {

    /**
     * Arrays.equals compares the two arrays element by element, so separate but equal category
     * arrays still give true.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is ActionTicketFragmentToCategoriesBottomSheet) {
            return false
        }

        if (!Arrays.equals(this.categories, other.categories)) {
            return false
        }

        if (this.categoryText != other.categoryText) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        // The content hash matches the content comparison in equals; the array's own hashCode
        // would give a different value for each array instance.
        var result = Arrays.hashCode(this.categories)
        result = 31 * result + this.categoryText.hashCode()

        return result
    }

    override fun toString(): String {
        return "ActionTicketFragmentToCategoriesBottomSheet(categories=" +
            Arrays.toString(this.categories) +
            ", categoryText=" +
            this.categoryText +
            ")"
    }

    override val actionId: Int
        get() = R.id.action_ticketFragment_to_categoriesBottomSheet
    /**
     * A fresh Bundle is built on every read, under the keys "categories" and "categoryText".
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("categories", categories)
            putString("categoryText", categoryText)
        }
}
