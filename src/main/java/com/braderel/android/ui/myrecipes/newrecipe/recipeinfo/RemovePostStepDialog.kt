/*
 * Builds its view in code rather than from a layout: a vertical LinearLayout with an OK and a
 * Cancel button, each passing its click to a RemovePostStepClickHandler made for this dialog.
 */
package com.braderel.android.ui.myrecipes.newrecipe.recipeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import ui.newrecipe.RemovePostStepClickHandler

/**
 * Asks before removing a preparation step; confirming runs onConfirm and closes.
 */
class RemovePostStepDialog(val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Cancel is wired to kind 1 and OK to kind 0; what each kind does is decided inside the
        // handler.
        val close = RemovePostStepClickHandler(this, 1)
        val action = RemovePostStepClickHandler(this, 0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { action(it) } })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener { close(it) } })
        }
    }
}
