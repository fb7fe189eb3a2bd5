package app.recipedetail.ui

import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * Row binder of the post lists in a recipe-detail block (kind 1: the pages of
 * RecipeBlockViewHolder). The adapter binds the row's post itself; a row that is a text view
 * keeps its links as text, without a movement method.
 */
class LinkMovementHandler(
    private val holder: RecipeBlockViewHolder,
    private val kind: Int,
) : (List<Any>, ViewDataBinding, Int) -> Unit {
    override fun invoke(items: List<Any>, binding: ViewDataBinding, position: Int) {
        val view = binding.root
        if (view is TextView) view.movementMethod = null
    }
}
