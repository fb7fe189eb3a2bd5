/*
 * Builds RecipeBookFilterBottomSheetFragmentArgs from a Bundle, where filterList and
 * selectedFilterList are both required. A missing key or a null array throws
 * IllegalArgumentException with a message naming the argument.
 */
package app.lantafen

import android.os.Bundle
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent

class RecipeBookFilterArgsFactory {
    fun fromBundle(bundle: Bundle): RecipeBookFilterBottomSheetFragmentArgs {
        bundle.setClassLoader(RecipeBookFilterBottomSheetFragmentArgs::class.java.getClassLoader())
        return RecipeBookFilterBottomSheetFragmentArgs((if (bundle.containsKey("filterList")) {
            // getParcelableArray returns a Parcelable array, so elements are cast one by one into
            // a new typed array; an element of another type throws ClassCastException.
            bundle.getParcelableArray("filterList")?.map { it as FilterParent }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"filterList\" is missing and does not have an android:defaultValue")
        }), (if (bundle.containsKey("selectedFilterList")) {
            bundle.getParcelableArray("selectedFilterList")?.map { it as FilterModel }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"selectedFilterList\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"selectedFilterList\" is missing and does not have an android:defaultValue")
        }))
    }
}
