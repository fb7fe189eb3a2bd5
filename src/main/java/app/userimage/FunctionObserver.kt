/*
 * Adapts a FragmentActionHandler into a lifecycle Observer that forwards each changed value to it.
 * Equality and hashing follow the wrapped handler, so two observers built around the same handler
 * are treated as the same observer.
 */
package app.userimage

import androidx.lifecycle.Observer
import app.search.results.FragmentActionHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: FragmentActionHandler) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(t: Any?) {
		function.invoke(t)
	}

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
