/*
 * The dialog builds an OK button and a Cancel button in code and sends their clicks to
 * CancelEditPhotoClickListener, which is given the dialog. The dialog holds onCancel and onConfirm
 * as JVM fields, so that listener can reach them. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and a dialog built through it holds the empty
 * callbacks.
 */
package com.braderel.android.ui.myrecipes.newrecipe.editphotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import app.recipe.imageedit.CancelEditPhotoClickListener

/**
 * Asks whether to leave the photo editing with unsaved changes: staying runs onCancel, leaving
 * runs onConfirm.
 */
class CancelEditPhotoDialog(@JvmField val onCancel: () -> Unit = {}, @JvmField val onConfirm: () -> Unit = {}) : app.recipe.imageedit.InjectableDialog() {

    // The model is scoped to the grandparent fragment. requireParentFragment throws
    // IllegalStateException if either level has no parent.
    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The listeners are made anew each time the view is built: kind 0 goes on Cancel and kind
        // 1 goes on OK.
        val close = CancelEditPhotoClickListener(this, 0)
        val action = CancelEditPhotoClickListener(this, 1)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener (action) })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener (close) })
        }
    }
}
