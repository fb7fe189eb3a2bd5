/*
 * Wraps a function as a LiveData observer whose onChanged passes each value to it.
 */
package app.inappbrowser.hilt

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentObserverAdapter(private val function: (Any?) -> Any) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashing use the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    public override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
