/*
 * Rebuilds the categories sheet's navigation arguments from a Bundle, reading a parcelable array
 * under "categories" and a string under "categoryText". Both keys are required and both values
 * must be non-null; a missing key or a null value raises IllegalArgumentException, so a successful
 * call yields two non-null values.
 */
package app.hilt.categories

import android.os.Bundle
import com.braderel.domain.model.response.CategoryResponse

@Suppress("NAME_SHADOWING")
class CategoriesArgsFactory {
    fun fromBundle(bundle: Bundle): CategoriesBottomSheetFragmentArgs {
        // The class loader is set before any read so the parcelable array elements can be
        // unmarshalled into CategoryResponse instances.
        bundle.setClassLoader(CategoriesBottomSheetFragmentArgs::class.java.classLoader)
        val __categories : Array<CategoryResponse>?
        if (bundle.containsKey("categories")) {
            val __array = bundle.getParcelableArray("categories")
            if (__array != null) {
                // Copies the array one element at a time with a cast, so an element of another
                // type throws ClassCastException rather than IllegalArgumentException.
                __categories = Array(__array.size, { __array[it] as CategoryResponse })
            } else {
                __categories = null
            }
        } else {
            throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
        }
        if (__categories == null) {
            throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
        }
        val __categoryText : String?
        if (bundle.containsKey("categoryText")) {
            __categoryText = bundle.getString("categoryText")
            if(__categoryText == null) {
                throw IllegalArgumentException("Argument \"categoryText\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"categoryText\" is missing and does not have an android:defaultValue")
        }
        return CategoriesBottomSheetFragmentArgs(__categories, __categoryText)
    }
}
