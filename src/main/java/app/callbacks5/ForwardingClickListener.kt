/*
 * Forwards a click to the component: kind 0 casts the value to an Ingredient for
 * onIngredientClick, and any other kind casts it to View and calls onEditTextClick; the result is
 * always Unit.
 */
package app.callbacks5

import android.view.View
import com.braderel.domain.model.Ingredient

class ForwardingClickListener(val component: NewRecipeStep3Component, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when(kind) {
            0 -> {
                val ingredient = value as Ingredient
                component.onIngredientClick.invoke(ingredient)
            }
            else -> {
                value as View
                component.onEditTextClick.invoke()
            }
        }
        return Unit
    }
}
