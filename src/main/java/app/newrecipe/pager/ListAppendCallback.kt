/*
 * Handles a value according to kind. Kind 0 expects a BaseResponse and logs the list's current
 * order, and every other kind casts the value to String and appends it to the list.
 */
package app.newrecipe.pager

import android.util.Log
import data.response.BaseResponse

class ListAppendCallback(val list: ArrayList<kotlin.String>, val kind: kotlin.Int) : (Any?) -> Any? {
  @Override
  override operator fun invoke(o: Any?) : Any? {
    when (kind) {
      0 -> {
        o as BaseResponse
        Log.d("NewRecipeViewModel", "Order changed: ${list.joinToString()}")
      }
      1 -> {
        list.add(o as kotlin.String)
      }
      else -> {
        list.add(o as kotlin.String)
      }
    }
    return Unit
  }
}
