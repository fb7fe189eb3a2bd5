package com.braderel.android.view.customlayout.recipe.preparationstep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import app.callbacks.DispatchingClickListener
import app.databinding.ListEntryBinding
import app.databinding.SearchBarBinding
import app.recipe.steps.PreparationStepListener
import com.braderel.android.R
import ui.newrecipe.StepScrollRunnable

/**
 * The wizard's preparation steps: a numbered row per step in the content layout, the field of
 * the step being written (the included search_bar), a button that adds a step and one that
 * removes the last. The listener hears of additions, focus changes and removals.
 */
class RecipePreparationStepsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ListEntryBinding = ListEntryBinding.inflate(LayoutInflater.from(context), this, true)

    /** The field of the step being written. */
    val currentStep: SearchBarBinding = SearchBarBinding.bind(ViewCompat.requireViewById(this, R.id.include))

    lateinit var onStepChangeListener: PreparationStepListener

    /** The text of every step row, in order. */
    val stepTexts: List<String>
        get() = (0 until binding.contentLayout.childCount).map {
            stepEditText(binding.contentLayout.getChildAt(it)).text.toString()
        }

    init {
        orientation = VERTICAL
        binding.buttonOne.setOnClickListener { addStep("", true) }
        binding.buttonTwo.setOnClickListener(DispatchingClickListener(20, binding, this))
        addRow("")
    }

    /** Adds a row holding text at the end; the listener is told once the row is laid out. */
    fun addStep(text: String, requestFocus: Boolean) {
        addRow(text)
        post(StepScrollRunnable(this, currentStep, binding.contentLayout, binding.contentLayout.childCount - 1, requestFocus))
    }

    private fun addRow(text: String) {
        val row = LayoutInflater.from(context).inflate(R.layout.preparation_step_row, binding.contentLayout, false)
        val index = binding.contentLayout.childCount
        binding.contentLayout.addView(row)
        val editText = stepEditText(row)
        editText.setText(text)
        editText.setOnFocusChangeListener { _, hasFocus ->
            onStepChangeListener.onStepFocus(editText, index, hasFocus)
        }
        refreshSteps()
    }

    private fun stepEditText(row: View): AppCompatEditText = ViewCompat.requireViewById(row, R.id.editTextStep)

    /** Numbers the rows again from 1, after a row was added or removed. */
    fun refreshSteps() {
        for (i in 0 until binding.contentLayout.childCount) {
            ViewCompat.requireViewById<AppCompatTextView>(binding.contentLayout.getChildAt(i), R.id.stepNumberText).text = (i + 1).toString()
        }
    }

    /** Sets the text of the step being written, focusing its field when requestFocus is true. */
    fun setCurrentStepText(text: String, requestFocus: Boolean) {
        currentStep.editTextRecipeIngredients.setText(text)
        if (requestFocus) currentStep.editTextRecipeIngredients.requestFocus()
    }

    /** One row for each of steps, or a single empty row when there are none. */
    fun setSteps(steps: List<String>) {
        binding.contentLayout.removeAllViews()
        steps.ifEmpty { listOf("") }.forEach { addRow(it) }
    }

    /** Back to a single empty step row. */
    fun resetSteps() {
        binding.contentLayout.removeAllViews()
        addRow("")
    }

    companion object {
        @JvmField
        val initTrigger: Int = 0
    }
}
