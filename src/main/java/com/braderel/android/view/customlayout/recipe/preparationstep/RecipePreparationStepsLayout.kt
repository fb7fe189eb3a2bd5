package com.braderel.android.view.customlayout.recipe.preparationstep

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import app.recipe.steps.PreparationStepListener

/**
 * The new-recipe form's preparation steps: one text row per step, numbered in order. The form
 * reads the written steps back through stepTexts.
 */
class RecipePreparationStepsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Receives step additions, focus changes and removals; set by the owning form. */
    lateinit var onStepChangeListener: PreparationStepListener

    /** The written steps, in order; empty rows are left out. */
    val stepTexts: List<String>
        get() = stepRows().map { it.text?.toString().orEmpty() }.filter { it.isNotBlank() }

    init {
        orientation = VERTICAL
        addStepRow()
    }

    /** Sets the text of the step being edited (the focused row, else the last one). */
    fun setCurrentStepText(text: String, requestFocus: Boolean) {
        val rows = stepRows()
        val row = rows.firstOrNull { it.hasFocus() } ?: rows.last()
        row.setText(text)
        if (requestFocus) {
            row.requestFocus()
        }
    }

    /** Leaves a single step row. */
    fun resetSteps() {
        while (childCount > 1) {
            removeViewAt(childCount - 1)
        }
        refreshSteps()
    }

    /** Numbers the rows again after one was added or removed. */
    fun refreshSteps() {
        stepRows().forEachIndexed { index, row -> row.hint = "${index + 1}." }
    }

    private fun stepRows(): List<AppCompatEditText> = children.filterIsInstance<AppCompatEditText>().toList()

    private fun addStepRow() {
        addView(AppCompatEditText(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        refreshSteps()
    }

    companion object {
        /** Read by RecipeStepRemovalAction before it removes a row. */
        const val initTrigger: Int = 0
    }
}
