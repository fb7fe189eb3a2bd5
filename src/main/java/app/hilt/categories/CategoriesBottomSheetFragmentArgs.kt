/*
 * Holds the two arguments of the categories sheet. It overrides the data-class equality, hashing
 * and text form so the array is compared and printed by its contents rather than by reference, and
 * fromBundle hands parsing to CategoriesArgsFactory.
 */
package app.hilt.categories

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.response.CategoryResponse

data class CategoriesBottomSheetFragmentArgs(public val categories: Array<CategoryResponse>,
    public val categoryText: String) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesBottomSheetFragmentArgs) return false
        if (!categories.contentEquals(other.categories)) return false
        if (categoryText != other.categoryText) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the array's content hash, times 31, with the string's hash, so args that
        // compare equal also hash equally.
        var __result = categories.contentHashCode()
        __result = 31 * __result + categoryText.hashCode()
        return __result
    }

    override fun toString(): String =
        "CategoriesBottomSheetFragmentArgs(categories=" + categories.contentToString() +
            ", categoryText=" + categoryText +
            ")"

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesBottomSheetFragmentArgs =
            CategoriesArgsFactory().fromBundle(bundle)
    }
}
