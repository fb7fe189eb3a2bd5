/*
 * Forces a list item's root view into a square of the given side, reusing its existing layout
 * params, and sets its background to transparent.
 */
package app.callbacks5

import android.graphics.Color
import androidx.databinding.ViewDataBinding

class SquareSizeSetter(private val size: Int): (ViewDataBinding, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, position: Int) {
        val params = binding.root.layoutParams
        binding.root.apply {
            params.height = size
            params.width = size
            layoutParams = params
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
