/*
 * Deferred scroll work for recipe preparation steps; each public constructor fixes the variant.
 * The NestedScrollView form (variant 0) either smooth-scrolls to the bottom of the buttons
 * container when isAtBottom is set, or brings the edit text's strip from 0 to cursorOffset on
 * screen, and then focuses the edit text. The steps-layout form (variant 1) passes the ingredients
 * field, cursorOffset, isAtBottom and whether the LinearLayout has exactly one child to the
 * layout's step listener.
 */
package ui.newrecipe

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import app.databinding.RecipePreparationBinding
import app.databinding.SearchBarBinding
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout

/**
 * Fields are stored as broad types and cast back in run. Only the two secondary constructors pair
 * each variant with matching types.
 */
class StepScrollRunnable private constructor(private val variant: Int, private val cursorOffset: Int, private val isAtBottom: Boolean, private val container: ViewGroup, private val data: Any, private val view: View) :
    Runnable {

    constructor(container: RecipePreparationStepsLayout, data: SearchBarBinding, view: LinearLayout, cursorOffset: Int, isAtBottom: Boolean) : this(1, cursorOffset, isAtBottom, container, data, view)
    constructor(isAtBottom: Boolean, container: NestedScrollView, data: NewRecipeStep1Fragment, view: AppCompatEditText, cursorOffset: Int) : this(0, cursorOffset, isAtBottom, container, data, view)
    override fun run() {
        when (variant) {
            0 -> {
                view as AppCompatEditText
                if (isAtBottom) {
                    val scrollView: NestedScrollView = container as NestedScrollView
                    scrollView.smoothScrollTo(
                        0,
                        ((data as NewRecipeStep1Fragment).binding as RecipePreparationBinding).llButtonsContainer.bottom
                    )
                } else {
                    // For example, a cursorOffset of 120 requests the edit text's own strip from y
                    // 0 to 120, and false lets the scroll animate instead of jumping.
                    view.requestRectangleOnScreen(
                        Rect(
                            0,
                            0,
                            view.width,
                            cursorOffset
                        ), false
                    )
                }
                view.requestFocus()
            }

            else -> {
                val stepsLayout: RecipePreparationStepsLayout = container as RecipePreparationStepsLayout
                stepsLayout.onStepChangeListener.onStepAdd(
                    (data as SearchBarBinding).editTextRecipeIngredients, cursorOffset, isAtBottom,
                    (view as LinearLayout).childCount == 1
                )
            }
        }
    }

}
