package recipe.reply.dialog

import android.view.View
import android.widget.EditText
import app.ui.SwitchRunnable
import com.google.android.material.datepicker.DateSelector
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog

/**
 * With kind 0 the target must be a RecipeReplyDialog, and with any other kind an Array<EditText>.
 * A wrong pairing fails at the cast.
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
            else -> {
                DateSelector.b(this.target as Array<EditText>, view, hasFocus)
            }
        }
    }
}
