/*
 * Builds its view in code, a vertical LinearLayout with OK and Cancel buttons, each passing its
 * click to a DidYouSavedClickListener made with this dialog and a kind number, 0 for OK and 1 for
 * Cancel.
 */
package com.braderel.android.ui.myrecipes.newrecipe.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import newrecipe.dialog.DidYouSavedClickListener

/**
 * Asks whether to leave the wizard without saving; confirming runs onConfirm (leaving) and closes.
 */
class DidYouSavedDialog(val onConfirm: () -> Unit = {}) : newrecipe.dialog.InjectableDialog() {

    // Scoped two fragments up: shown through the child fragment manager of a step whose own view
    // model comes from its parent, the dialog gets that same view model.
    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val close = DidYouSavedClickListener(this, 1)
        val action = DidYouSavedClickListener(this, 0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { action(it) } })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener { close(it) } })
        }
    }
}
