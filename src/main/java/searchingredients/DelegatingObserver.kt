/*
 * Adapts a SearchIngredientsHandler into a LiveData Observer that forwards each changed value to
 * it. Equality and hashing follow the wrapped handler, so two adapters around one handler count as
 * the same observer.
 */
package searchingredients

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(private val function: SearchIngredientsHandler) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
