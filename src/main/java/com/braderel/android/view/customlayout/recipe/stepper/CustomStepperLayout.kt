/*
 * Builds a row of STEP_COUNT numbered TextViews with a connector View between each pair, and marks
 * which step is current. Every step view and connector is registered as clickable, and each one's
 * StepperClickListener gets this layout and that view's position in the combined sequence.
 */
package com.braderel.android.view.customlayout.recipe.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.stepper.StepperClickListener

/**
 * The wizard's three-step indicator: a numbered view per step with a connector between
 * neighbours. Tapping a step or the connector after it selects that step.
 */
class CustomStepperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val clickableViews = mutableListOf<View>()
    private val stepViews = mutableListOf<TextView>()

    var selectedStep: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        for (step in 0 until STEP_COUNT) {
            val stepView = TextView(context).apply {
                text = (step + 1).toString()
                gravity = Gravity.CENTER
            }
            stepViews.add(stepView)
            addClickable(stepView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            if (step < STEP_COUNT - 1) {
                // Width 0 with weight 1 makes the connectors share out the space the step numbers
                // leave. Each connector is 2 pixels high.
                addClickable(View(context), LayoutParams(0, 2, 1f))
            }
        }
        selectStep(0)
    }

    private fun addClickable(view: View, params: LayoutParams) {
        // The index is taken before the add. With three steps this gives step 1 = 0, connector =
        // 1, step 2 = 2, connector = 3, step 3 = 4.
        view.setOnClickListener(StepperClickListener(this, clickableViews.size))
        clickableViews.add(view)
        addView(view, params)
    }

    fun selectStep(step: Int) {
        selectedStep = step
        stepViews.forEachIndexed { index, view ->
            view.isSelected = index == step
            // Steps before the chosen one are activated and the chosen one is selected. For step
            // 1, view 0 is activated, view 1 is selected and view 2 is neither.
            view.isActivated = index < step
        }
    }

    fun setStepsEnabled(enabled: Boolean) {
        clickableViews.forEach { it.isClickable = enabled }
    }

    companion object {
        const val STEP_COUNT = 3

        @JvmField
        val classInit: Int = 0
    }
}
