/*
 * Parses the filter sheet's navigation arguments from a Bundle into FilterBottomSheetFragmentArgs.
 * All five keys must be present, or IllegalArgumentException is thrown. filterList and
 * selectedFilterList must also be non-null, while the two ingredient arrays may be null and are
 * passed on as null. Each parcelable array is copied element by element with a cast to the
 * expected type.
 */
package app.search.results

import android.os.Bundle
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Ingredient

@Suppress("NAME_SHADOWING")
class FilterArgsFactory {
    fun fromBundle(bundle: Bundle): FilterBottomSheetFragmentArgs {
        // Setting the class loader before any read lets the parcelable elements unmarshal into
        // FilterParent, Ingredient and FilterModel.
        bundle.setClassLoader(FilterBottomSheetFragmentArgs::class.java.classLoader)
        val __filterList : Array<FilterParent>?
        if (bundle.containsKey("filterList")) {
            val __array = bundle.getParcelableArray("filterList")
            if (__array != null) {
                // An element of another type makes this cast throw ClassCastException instead of
                // IllegalArgumentException.
                __filterList = Array(__array.size, { __array[it] as FilterParent })
            } else {
                __filterList = null
            }
        } else {
            throw IllegalArgumentException("Required argument \"filterList\" is missing and does not have an android:defaultValue")
        }
        if (__filterList == null) {
            throw IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.")
        }
        val __isLogin : Boolean
        if (bundle.containsKey("isLogin")) {
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide an absent argument.
            __isLogin = bundle.getBoolean("isLogin")
        } else {
            throw IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue")
        }
        val __includedIngredientList : Array<Ingredient>?
        if (bundle.containsKey("includedIngredientList")) {
            val __array = bundle.getParcelableArray("includedIngredientList")
            if (__array != null) {
                __includedIngredientList = Array(__array.size, { __array[it] as Ingredient })
            } else {
                // Unlike filterList, a stored null is accepted here, so the args may carry a null
                // included-ingredient array.
                __includedIngredientList = null
            }
        } else {
            throw IllegalArgumentException("Required argument \"includedIngredientList\" is missing and does not have an android:defaultValue")
        }
        val __excludedIngredientList : Array<Ingredient>?
        if (bundle.containsKey("excludedIngredientList")) {
            val __array = bundle.getParcelableArray("excludedIngredientList")
            if (__array != null) {
                __excludedIngredientList = Array(__array.size, { __array[it] as Ingredient })
            } else {
                // The same rule holds for excluded ingredients: a null value passes through
                // unchecked.
                __excludedIngredientList = null
            }
        } else {
            throw IllegalArgumentException("Required argument \"excludedIngredientList\" is missing and does not have an android:defaultValue")
        }
        val __selectedFilterList : Array<FilterModel>?
        if (bundle.containsKey("selectedFilterList")) {
            val __array = bundle.getParcelableArray("selectedFilterList")
            if (__array != null) {
                __selectedFilterList = Array(__array.size, { __array[it] as FilterModel })
            } else {
                __selectedFilterList = null
            }
        } else {
            throw IllegalArgumentException("Required argument \"selectedFilterList\" is missing and does not have an android:defaultValue")
        }
        // selectedFilterList must be non-null, but an empty array is still accepted.
        if (__selectedFilterList == null) {
            throw IllegalArgumentException("Argument \"selectedFilterList\" is marked as non-null but was passed a null value.")
        }
        return FilterBottomSheetFragmentArgs(__filterList, __isLogin, __includedIngredientList,
                __excludedIngredientList, __selectedFilterList)
    }
}
