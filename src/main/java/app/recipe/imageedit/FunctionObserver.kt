/*
 * Wraps an ActionCallback as a LiveData Observer that passes each value straight to it. equals and
 * hashCode both go through the wrapped function, so two wrappers around the same callback compare
 * equal and share a hash code.
 */
package app.recipe.imageedit

import androidx.lifecycle.Observer
import app.ui.categories.ActionCallback
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: ActionCallback) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
            && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
