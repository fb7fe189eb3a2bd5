/*
 * Forwards each ValueAnimator frame to one widget type, chosen by the kind fixed at construction.
 * Every branch casts target to that type. It then either writes the animator's current value into
 * the widget or hands the animator to a static helper on it. A target or animated value of the
 * wrong type fails with a cast exception on the first frame, not at construction.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

import androidx.media3.ui.DefaultTimeBar

import com.airbnb.lottie.b_2
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.braderel.android.view.MExpandableLayout
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout

import io.github.giangpham96.expandable_textview.ExpandableTextView

class AnimatorUpdateDispatcher(
    private val target: Drawable.Callback?,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    @Suppress("UNCHECKED_CAST")
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as b_2
                // With async updates on, the frame is only invalidated; otherwise
                // c.animatedValueAbsolute is pushed into n through setProgress, and nothing
                // happens when n is null.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    drawable.n?.setProgress(drawable.c.animatedValueAbsolute)
                }
            }
            1 -> {
                val timeBar = target as DefaultTimeBar
                // The cast to Float means this kind needs a float-valued animator; an int-valued
                // one throws here.
                timeBar.G = animation.animatedValue as Float
                timeBar.invalidate(timeBar.b)
            }
            2 -> {
                val layout = target as MExpandableLayout
                layout.expansion = animation.animatedValue as Float
            }
            3 -> {
                val value = animation.animatedValue as Float
                val view = target as View
                view.scaleX = value
                view.scaleY = value
            }
            4 -> BaseIndicatorTabLayout.a(target as BaseIndicatorTabLayout, animation)
            5 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            else -> {
                // Any kind other than 0 to 5 lands here, and it needs an int-valued animator
                // because the height is read as Int.
                val textView = target as ExpandableTextView
                val lp = textView.layoutParams
                lp.height = animation.animatedValue as Int
                // Reassigning the params, rather than only mutating lp, is what makes the view
                // request a new layout with the new height.
                textView.layoutParams = lp
            }
        }
    }
}
