/*
 * Supplies the three step fragments of a ViewPager2 pager, creating each one on demand from its
 * position. Constructor values are forwarded into the fragments' arguments.
 */
package app.newrecipe.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment

class RecipeStepPagerAdapter(
    fragment: Fragment,
    private val parentTopHeight: Int,
    private val imageEditOnly: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * Must equal the number of positions handled in createFragment; any higher position reaches
     * the else branch and throws.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The parent top height goes only to step one, under argParentTopHeight.
            0 -> NewRecipeStep1Fragment().also {
                it.arguments = bundleOf(
                    "argParentTopHeight" to parentTopHeight
                )
            }

            1 -> NewRecipeStep2Fragment().also {
                // When imageEditOnly is false, step two gets no arguments at all rather than a
                // false flag.
                if(imageEditOnly){
                    it.arguments = bundleOf(
                        "argIsOnlyImageEditMode" to true
                    )
                }
            }

            // The third step is created with no arguments.
            2 -> NewRecipeStep3Fragment()
            else -> throw IllegalArgumentException("Pager position($position) not handled.")
        }
    }
}
