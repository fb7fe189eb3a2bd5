package app.newrecipe.pager

import android.view.View
import app.databinding.RecipeStepperBinding

/** Once the stepper's pager is laid out, jumps it to [startPage] without animation, then stops listening. */
class BindingLayoutListener(private val binding: RecipeStepperBinding, private val startPage: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        binding.viewPager.setCurrentItem(startPage, false)
    }
}
