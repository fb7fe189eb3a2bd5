/*
 * Adapts a CallbackDispatcher into a lifecycle Observer and passes each value straight to it.
 */
package app.search.ui

import androidx.lifecycle.Observer
import app.callbacks5.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function.
class FunctionObserver(
    private val function: CallbackDispatcher,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped delegate, so two wrappers around the same dispatcher count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
