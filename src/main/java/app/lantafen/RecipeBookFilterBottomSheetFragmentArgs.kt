/*
 * Navigation arguments holding the filter parents and the already selected filter models as
 * arrays. Equality, hashing and toString all use array contents, since plain array equality only
 * matches the same array object.
 */
package app.lantafen

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent

class RecipeBookFilterBottomSheetFragmentArgs(val filterList: Array<FilterParent>, val selectedFilterList: Array<FilterModel>) : NavArgs {
    /**
     * Creates a new RecipeBookFilterArgsFactory on every call.
     */
    companion object { @JvmStatic fun fromBundle(bundle: Bundle) = RecipeBookFilterArgsFactory().fromBundle(bundle) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RecipeBookFilterBottomSheetFragmentArgs::class.java) return false
        val w = other as RecipeBookFilterBottomSheetFragmentArgs
        // Arrays must match element by element and in the same order.
        if (!filterList.contentEquals(w.filterList)) return false
        return selectedFilterList.contentEquals(w.selectedFilterList)
    }

    override fun hashCode(): Int {
        var result = filterList.contentHashCode()
        // Empty arrays have content hash 1, so two empty lists give 31*1+1 = 32.
        result = 31 * result + selectedFilterList.contentHashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("RecipeBookFilterBottomSheetFragmentArgs(")
                .append("filterList=")
                .append(filterList.contentToString())
                .append(", ")
                .append("selectedFilterList=")
                .append(selectedFilterList.contentToString())
                .append(")")
                .toString()
    }
}
