package com.braderel.android.ui.myrecipes

import androidx.fragment.app.viewModels
import app.myrecipes.ui.RecipeInfoDialogBase

/**
 * The information dialog of My recipes: a recipe that is in review, or whose photos cannot be
 * edited in its tab, cannot be changed now. onDone runs when the user closes it.
 */
class RecipeInfoDialog : RecipeInfoDialogBase() {

    override val viewModel: MyRecipesViewModel by viewModels({ requireParentFragment() })

    var onDone: () -> Unit = {}
}
