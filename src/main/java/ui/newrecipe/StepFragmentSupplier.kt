/*
 * Returns a value chosen by variant. Variant 0 returns a CompetitionAdapter for the selected
 * competition, and 1 navigates back and returns Unit. Any other returns the parent fragment, which
 * throws if there is none.
 */
package ui.newrecipe

import app.competition.CompetitionAdapter
import app.navigation.navigateBack
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment

class StepFragmentSupplier(private val fragment: NewRecipeStep1Fragment, private val variant: Int) : () -> Any {
    override fun invoke(): Any  = when (variant) {
        0 -> CompetitionAdapter(fragment.selectedCompetition)
        1 -> {
            fragment.navigateBack()
            Unit
        }

        else -> {
            fragment.requireParentFragment()
        }

    }

}
