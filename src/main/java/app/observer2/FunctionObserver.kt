/*
 * Wraps an ActionCallback as a LiveData Observer that hands each new value to it. Equality and
 * hash code use the wrapped callback, so two wrappers around the same callback count as one
 * observer.
 */
package app.observer2

import androidx.lifecycle.Observer
import app.ui.categories.ActionCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: ActionCallback) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
