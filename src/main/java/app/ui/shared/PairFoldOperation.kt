/*
 * Supplies two-argument functions picked by a selector. Most are shaped as fold operations over a
 * CoroutineContext, where the first argument is the running accumulator and the second is the next
 * element. The branches count elements, find the first thread-context element, join elements into
 * a string, or add an element to a context, and one sets margins on an avatar view. The file-wide
 * suppression lets the else branch construct CombinedContext directly. The selector is the only
 * state, so each call stands alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.shared

import app.databinding.ShapeableAvatarBinding
import app.ui2.margin
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Two-argument lambda bodies, chosen by [selector]. */
class PairFoldOperation(private val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are cast to the types each branch expects, and a mismatch throws.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = Unit
        when (selector) {
            0 -> {
                obj as Int
                obj2 as String
                return unit
            }
            1 -> {
                return Pair(obj, obj2)
            }
            2 -> {
                val newState = obj as Boolean
                obj2 as CoroutineContext.Element
                // Returns the accumulator unchanged, whatever the element.
                return newState
            }
            3 -> {
                val acc = obj as CoroutineContext
                val element = obj2 as CoroutineContext.Element
                // Selectors 3 and 4 both use CoroutineContext.plus, where an element whose key is
                // already present replaces the old one.
                return acc.plus(element)
            }
            4 -> {
                return (obj as CoroutineContext).plus(obj2 as CoroutineContext.Element)
            }
            5 -> {
                return obj == obj2
            }
            6 -> {
                val count = obj as Int
                obj2 as CoroutineContext.Element
                // Counts elements: folding three elements from a seed of 0 gives 3.
                return count + 1
            }
            7 -> {
                val count = obj
                val element = obj2 as CoroutineContext.Element
                // With a seed of 0, the first ThreadContextElement returns the element itself. That accumulator is
                // no longer an Int, so state becomes 1 and a second ThreadContextElement gives 2, a third 3. Other
                // elements leave the accumulator as is.
                if (element is ThreadContextElement<*>) {
                    var state = 1
                    if (count is Int) {
                        state = count
                    }
                    return if (state == 0) element else state + 1
                }
                return count
            }
            8 -> {
                val found = obj as ThreadContextElement<*>?
                val element = obj2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement found; later ones are ignored.
                return found ?: if (element is ThreadContextElement<*>) element else null
            }
            10 -> {
                val binding = obj as ShapeableAvatarBinding
                obj2 as Int
                val root = binding.root
                // Sets fixed margins on the avatar's root view; the Int argument is only cast, not
                // used.
                root.margin(0.0f, 0.0f, 8.0f, 8.0f)
                return unit
            }
            11 -> {
                val acc = obj as String
                val element = obj2 as CoroutineContext.Element
                // Joins elements with commas: starting from an empty string, elements A then B
                // give "A" and then "A, B".
                return if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
            else -> {
                // Adds the element, keeping any continuation interceptor as the outermost element.
                val acc = obj as CoroutineContext
                val element = obj2 as CoroutineContext.Element
                // Selector 9 and any number without a branch end up here. Dropping the element's
                // own key first means a same-keyed element in the accumulator is replaced, not
                // duplicated.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    return element
                }
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    return CombinedContext(removed, element)
                }
                val left = removed.minusKey(ContinuationInterceptor)
                return if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }
}
