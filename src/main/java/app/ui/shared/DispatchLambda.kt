/*
 * Provides one Function1 whose body is fixed by the selector passed at construction, so a single
 * class can serve as many small callbacks. Each call casts the argument to the type its branch
 * expects. Many branches do nothing else and return Unit. Others return the argument itself, a
 * null test, a string taken from a FilterChild or from text, or the next step from a StepProvider.
 * The selector is the only state, so an instance can be shared and called repeatedly.
 */
package app.ui.shared

import android.util.Log
import app.deeplink.DeeplinkType
import app.steps.StepProvider
import app.ui2.getHtmlText
import com.braderel.android.ui.detail.recipe.AdVideoState
import com.braderel.domain.model.FilterChild
import com.revenuecat.purchases.CustomerInfo
import data.response.BaseResponse

/** Single-argument lambda bodies, chosen by [selector]. */
class DispatchLambda(private val selector: Int) : Function1<Any?, Any?> {
    /**
     * A cast that does not fit throws, for example selector 10 given an Int, or selector 0 given
     * null.
     */
    override fun invoke(obj: Any?): Any? {
        val i = this.selector
        val unit = Unit
        // Any selector without a branch below falls to the else branch, which needs a StepProvider.
        when (i) {
            0 -> {
                obj as Int
                return unit
            }
            1 -> {
                obj as DeeplinkType
                return unit
            }
            2 -> {
                obj as Exception
                return unit
            }
            5 -> {
                obj as AdVideoState
                return unit
            }
            7 -> {
                // Returns the argument unchanged, null included.
                val child = obj
                return child
            }
            8 -> {
                // True only when the argument is null; no cast is made.
                return obj == null
            }
            9 -> {
                val error = obj as Exception
                val message = error.message
                // An exception without a message is logged as an empty string.
                Log.e("NewRecipeViewModel", message ?: "")
                return unit
            }
            10 -> {
                return obj as String
            }
            11 -> {
                obj as String
                return unit
            }
            12 -> {
                obj as String
                return unit
            }
            13 -> {
                obj as BaseResponse
                return unit
            }
            14 -> {
                obj as BaseResponse
                return unit
            }
            15 -> {
                // Selectors 15 and 17 give the same result, the filter child's name.
                val child = obj as FilterChild
                return child.name
            }
            16 -> {
                val child = obj as FilterChild
                // The term id is the child's value (an ingredient's termId, see toFilterChild), turned
                // into a string, so branches 15 to 17 all yield strings.
                return child.value.toString()
            }
            17 -> {
                val child = obj as FilterChild
                return child.name
            }
            20 -> {
                obj as Exception
                return unit
            }
            21 -> {
                obj as Unit
                return unit
            }
            22 -> {
                obj as Exception
                return unit
            }
            23 -> {
                val text = obj as String
                return text.getHtmlText()
            }
            24 -> {
                obj as String
                return unit
            }
            25 -> {
                obj as Exception
                return unit
            }
            26 -> {
                obj as CustomerInfo
                return unit
            }
            28 -> {
                obj as Exception
                return unit
            }
            else -> {
                // Selectors that reach here include 3, 4, 6, 18, 19 and 27, as well as negatives
                // and anything above 28.
                val provider = obj as StepProvider
                return provider.step()
            }
        }
    }
}
