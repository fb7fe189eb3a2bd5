/*
 * Copies each animation frame's value onto the duration text: modes 0 and 1 drive its alpha, and
 * any other mode drives its y position. The animator must produce Float values, because the cast
 * fails otherwise.
 */
package app.detail

import android.animation.ValueAnimator
import app.databinding.ViewVideoBlockBinding

class ViewAnimatorUpdateListener(
    private val binding: ViewVideoBlockBinding,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> binding.durationText.alpha = (valueAnimator.animatedValue as Float)
            1 -> binding.durationText.alpha = (valueAnimator.animatedValue as Float)
            2 -> binding.durationText.y = (valueAnimator.animatedValue as Float)
            else -> binding.durationText.y = (valueAnimator.animatedValue as Float)
        }
    }
}
