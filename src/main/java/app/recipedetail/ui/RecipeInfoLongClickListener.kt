package app.recipedetail.ui

import android.view.View
import com.braderel.domain.model.recipedetail.PostInfo

/**
 * A long press on the ingredients of a recipe-info row: the holder's listener gets the row's
 * title text and true (a long press), and the press is consumed.
 */
class RecipeInfoLongClickListener(
    private val postInfo: PostInfo?,
    private val holder: RecipeInfoViewHolder,
    private val onLongClickCallback: String?,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        holder.listener?.invoke(onLongClickCallback, true)
        return true
    }
}
