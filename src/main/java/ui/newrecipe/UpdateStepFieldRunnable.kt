/*
 * Sets the step buttons' visibility once the fragment binding is initialized, and does nothing
 * before that. When hideButtons is set, it shows the keyboard and schedules a StepScrollRunnable
 * 400 ms later, with stepIndex as that runnable's cursorOffset. The buttons container is gone
 * while hideButtons is true and visible otherwise.
 */
package ui.newrecipe

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import app.databinding.RecipePreparationBinding
import app.ui2.showKeyboard
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment

class UpdateStepFieldRunnable(private val fragment: NewRecipeStep1Fragment, private val hideButtons: Boolean, private val editText: AppCompatEditText, private val scrollToBottom: Boolean, private val scrollView: NestedScrollView, private val stepIndex: Int) :
    Runnable {
    override fun run() {
        if (fragment.isInitializedBinding) {
            if (hideButtons) {
                editText.postDelayed(StepScrollRunnable(scrollToBottom, scrollView, fragment, editText, stepIndex), 400)
                editText.showKeyboard()
            }
            (fragment.binding as RecipePreparationBinding).llButtonsContainer.visibility = if (!hideButtons) View.VISIBLE else View.GONE
        }
    }
}
