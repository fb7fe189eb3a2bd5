package app.callbacks5

import com.braderel.domain.model.Ingredient

/**
 * The ingredient callbacks that ForwardingClickListener forwards its clicks to.
 */
interface NewRecipeStep3Component {
    val onIngredientClick: (Ingredient) -> Unit
    val onEditTextClick: () -> Unit
}
