/*
 * Adapts a NewRecipeFragmentCallback into a LiveData Observer that passes each onChanged value
 * straight to the callback's invoke. Equality and hashing go through the wrapped callback, so two
 * adapters around equal callbacks match as the same observer.
 */
package app.newrecipe.pager

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: NewRecipeFragmentCallback): Observer<Any?>, FunctionAdapter {
  @Override
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
  
  @Override
  override fun getFunctionDelegate(): Function<*> {
    return function
  }
  
  @Override
  override fun equals(other: Any?): Boolean {
    val observer = other as? Observer<*>
    val functionAdapter = other as? FunctionAdapter
    return observer != null && functionAdapter != null && getFunctionDelegate() == functionAdapter.getFunctionDelegate()
  }
  
  @Override
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
