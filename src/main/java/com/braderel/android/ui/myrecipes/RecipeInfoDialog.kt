package com.braderel.android.ui.myrecipes

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.callbacks.ClickRouter
import app.myrecipes.ui.RecipeInfoDialogBase
import com.braderel.android.R

/**
 * The information dialog of My recipes: a recipe that is in review, or whose photos cannot be
 * edited in its tab, cannot be changed now. onDone runs when the user closes it.
 */
class RecipeInfoDialog : RecipeInfoDialogBase() {

    override val viewModel: MyRecipesViewModel by viewModels({ requireParentFragment() })

    var onDone: () -> Unit = {}

    /**
     * Its message is the one handed in as "message" (the server's reason), else the general one;
     * its close button runs onDone and closes (ClickRouter kind 9).
     */
    override fun initViews() {
        val root = binding.root as? LinearLayout ?: return
        root.addView(TextView(requireContext()).apply {
            text = arguments?.getString("message") ?: getString(R.string.recipe_info_message)
        })
        root.addView(Button(requireContext()).apply {
            setText(android.R.string.ok)
            setOnClickListener(ClickRouter(this@RecipeInfoDialog, 9))
        })
    }
}
