package com.braderel.android.ui.detail.recipe

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.SwitchRunnable

/**
 * Runs one MotionLayout transition at a time; a timeout clears the flag if the transition does
 * not complete.
 */
class MotionLayoutHelper(val motionLayout: MotionLayout) {

    var isTransitioning = false

    private val handler = Handler(Looper.getMainLooper())

    fun transitionTo(stateId: Int) {
        if (isTransitioning) return
        isTransitioning = true
        handler.postDelayed(SwitchRunnable(this, 24), 1000L)
        motionLayout.transitionToState(stateId)
    }
}
