/*
 * Holds the five arguments of the filter bottom sheet and rebuilds them from a Bundle. fromBundle
 * reads the keys in declaration order (filterList, isLogin, the two ingredient lists, then
 * selectedFilterList). It turns each Parcelable array into a typed array and throws
 * IllegalArgumentException at the first key that is missing, or that holds null where the field is
 * non-null. equals, hashCode and toString work on array contents, so two instances built from
 * equal arrays compare equal and hash alike.
 */
package app.search.results

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Ingredient

/**
 * filterList and selectedFilterList can never be null. The two ingredient lists become null when
 * their key is present but holds a null value.
 */
data class FilterBottomSheetFragmentArgs(
  val filterList: Array<FilterParent>,
  val isLogin: Boolean,
  val includedIngredientList: Array<Ingredient>?,
  val excludedIngredientList: Array<Ingredient>?,
  val selectedFilterList: Array<FilterModel>
) : NavArgs {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is FilterBottomSheetFragmentArgs) return false
    if (!filterList.contentEquals(other.filterList)) return false
    if (isLogin != other.isLogin) return false
    if (!includedIngredientList.contentEquals(other.includedIngredientList)) return false
    if (!excludedIngredientList.contentEquals(other.excludedIngredientList)) return false
    if (!selectedFilterList.contentEquals(other.selectedFilterList)) return false
    return true
  }

  /**
   * Folds each field in with the multiplier 31, and a null ingredient list adds 0. This keeps the
   * hash consistent with equals, because arrays that are equal by content give the same value.
   */
  override fun hashCode(): kotlin.Int {
    var result = filterList.contentHashCode()
    result = 31 * result + isLogin.hashCode()
    result = 31 * result + (includedIngredientList?.contentHashCode() ?: 0)
    result = 31 * result + (excludedIngredientList?.contentHashCode() ?: 0)
    result = 31 * result + selectedFilterList.contentHashCode()
    return result
  }

  override fun toString(): kotlin.String = buildString {
    append("FilterBottomSheetFragmentArgs(")
    append("filterList=")
    append(filterList.contentToString())
    append(", ")
    append("isLogin=")
    append(isLogin)
    append(", ")
    append("includedIngredientList=")
    append(includedIngredientList.contentToString())
    append(", ")
    append("excludedIngredientList=")
    append(excludedIngredientList.contentToString())
    append(", ")
    append("selectedFilterList=")
    append(selectedFilterList.contentToString())
    append(")")
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterBottomSheetFragmentArgs {
      // Sets the loader first so that the bundle can find the app's Parcelable classes when it
      // unparcels the arrays read below.
      bundle.setClassLoader(FilterBottomSheetFragmentArgs::class.java.classLoader)
      val __filterList : Array<FilterParent>?
      if (bundle.containsKey("filterList")) {
        val __array = bundle.getParcelableArray("filterList")
        __filterList = if (__array != null) {
          @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
          Array<FilterParent>(__array.size) { __array[it] as FilterParent }
        } else {
          throw IllegalArgumentException(
              "Argument \"filterList\" is marked as non-null but was passed a null value."
              )
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"filterList\" is missing and does not have an android:defaultValue"
            )
      }
      // getBoolean would quietly return false for a missing key. The containsKey check is what
      // turns an absent isLogin into an error instead.
      val __isLogin : Boolean
      if (bundle.containsKey("isLogin")) {
        __isLogin = bundle.getBoolean("isLogin")
      } else {
        throw IllegalArgumentException(
            "Required argument \"isLogin\" is missing and does not have an android:defaultValue")
      }
      val __includedIngredientList : Array<Ingredient>?
      if (bundle.containsKey("includedIngredientList")) {
        val __array = bundle.getParcelableArray("includedIngredientList")
        // Unlike filterList, a stored null is accepted here and becomes a null list; only an
        // absent key throws. For example, a bundle without includedIngredientList fails at this
        // check even though the field is nullable.
        __includedIngredientList = if (__array != null) {
          @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
          Array<Ingredient>(__array.size) { __array[it] as Ingredient }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"includedIngredientList\" is missing and does not have an android:defaultValue"
            )
      }
      val __excludedIngredientList : Array<Ingredient>?
      if (bundle.containsKey("excludedIngredientList")) {
        val __array = bundle.getParcelableArray("excludedIngredientList")
        __excludedIngredientList = if (__array != null) {
          @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
          Array<Ingredient>(__array.size) { __array[it] as Ingredient }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"excludedIngredientList\" is missing and does not have an android:defaultValue"
            )
      }
      val __selectedFilterList : Array<FilterModel>?
      if (bundle.containsKey("selectedFilterList")) {
        val __array = bundle.getParcelableArray("selectedFilterList")
        // As with filterList, both an absent key and a stored null throw. A caller must therefore
        // always put an array here, even an empty one when no filters are selected.
        __selectedFilterList = if (__array != null) {
          @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
          Array<FilterModel>(__array.size) { __array[it] as FilterModel }
        } else {
          throw IllegalArgumentException(
              "Argument \"selectedFilterList\" is marked as non-null but was passed a null value."
              )
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"selectedFilterList\" is missing and does not have an android:defaultValue"
            )
      }
      // Arguments are passed by position, in the same order as the constructor parameters.
      return FilterBottomSheetFragmentArgs(
          __filterList,
          __isLogin,
          __includedIngredientList,
          __excludedIngredientList,
          __selectedFilterList
      )
    }
  }
}
