/*
 * Wraps a SearchResultsDataObserver as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters around the same observer count as one observer.
 */
package app.search.results

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
  private val function: SearchResultsDataObserver
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  operator override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Observer<*> && other is
      FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): kotlin.Int = this.getFunctionDelegate().hashCode()
}
