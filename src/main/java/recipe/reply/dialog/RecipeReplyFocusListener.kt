package recipe.reply.dialog

import android.view.View
import app.ui.SwitchRunnable
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog

/**
 * Kind 0 is the only kind: the target must be a RecipeReplyDialog, or the cast fails.
 */
class RecipeReplyFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (this.kind) {
            0 -> {
                with(RecipeReplyDialog) {
                    (this@RecipeReplyFocusListener.target as RecipeReplyDialog).run {
                        if (view!!.isFocused) {
                            // Uses the view's own focus state rather than hasFocus, and runs 500
                            // ms later.
                            view.postDelayed(SwitchRunnable(this, 26), 500L)
                        }
                    }
                }
            }
        }
    }
}
