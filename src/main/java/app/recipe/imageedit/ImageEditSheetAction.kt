/*
 * Zero-argument action over an ImageEditBottomSheetFragment: case 0 dismisses the sheet, and any
 * other case returns the fragment two levels up.
 */
package app.recipe.imageedit

import androidx.fragment.app.Fragment
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment

internal class ImageEditSheetAction(private val fragment: ImageEditBottomSheetFragment,private val caseIndex:Int) : () -> Any {
    override fun invoke(): Any {
        return when(caseIndex){
            0 -> dismissSheet()
            else -> grandparentFragment()
        }
    }

    private fun dismissSheet() {
        fragment.dismiss()
    }

    /**
     * requireParentFragment throws IllegalStateException when a parent is missing, so the sheet
     * must be nested two fragments deep.
     */
    private fun grandparentFragment(): Fragment {
        return fragment.requireParentFragment().requireParentFragment()
    }
}
