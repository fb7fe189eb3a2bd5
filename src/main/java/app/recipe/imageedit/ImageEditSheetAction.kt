package app.recipe.imageedit

import androidx.fragment.app.Fragment
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment

/**
 * Case 0 dismisses the sheet and returns Unit. Any other case returns the grandparent fragment and
 * throws IllegalStateException if either parent is missing.
 */
internal class ImageEditSheetAction(private val fragment: ImageEditBottomSheetFragment,private val caseIndex:Int) : () -> Any {
    override fun invoke(): Any {
        return when(caseIndex){
            0 -> run0() as Any
            else -> run1() as Any
        }
    }

    private fun run0() {
        fragment.dismiss()
    }

    private fun run1(): Fragment {
        return fragment.requireParentFragment().requireParentFragment()
    }
}
