/*
 * Collapses and expands its content by shrinking its measured height: onMeasure measures the
 * content at full size and reports only the expansion fraction of it, and every change to
 * expansion requests a new layout. setExpanded either jumps to the target or drives expansion with
 * a ValueAnimator whose updates go through the same setter.
 */
package com.braderel.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A vertical layout that expands and collapses its content. expansion runs from 0 (collapsed,
 * gone) to 1 (fully shown); setExpanded animates towards it.
 */
class MExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var duration: Int = 300

    private var animator: ValueAnimator? = null

    /**
     * Target of the last started animation; toggle reads it so a tap mid-animation reverses
     * direction instead of judging by the unfinished expansion.
     */
    private var animatingTo: Float = 0f

    var expansion: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            // Exactly 0 hides the layout; any value above 0 shows it.
            visibility = if (value == 0f) View.GONE else View.VISIBLE
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        visibility = if (expansion == 0f && height == 0) View.GONE else View.VISIBLE
        // Example: content 200 px tall at expansion 0.25 gives 50, a delta of 150, so 50 px is
        // reported.
        val expandDelta = height - (height * expansion).roundToInt()
        setMeasuredDimension(measuredWidth, height - expandDelta)
    }

    var isExpanded: Boolean
        get() = expansion == 1f
        set(value) {
            setExpanded(value, true)
        }

    fun toggle() {
        setExpanded(if (animator?.isRunning == true) animatingTo == 0f else !isExpanded)
    }

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        val target = if (expand) 1f else 0f
        // Returns early only when already at the target with nothing running; a running animation
        // is replaced even if expansion happens to equal the target.
        if (expansion == target && animator?.isRunning != true) return
        if (animate) {
            animator?.cancel()
            animatingTo = target
            animator = ValueAnimator.ofFloat(expansion, target).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = this@MExpandableLayout.duration.toLong()
                addUpdateListener { this@MExpandableLayout.expansion = it.animatedValue as Float }
                start()
            }
        } else {
            animator?.cancel()
            expansion = target
        }
    }
}
