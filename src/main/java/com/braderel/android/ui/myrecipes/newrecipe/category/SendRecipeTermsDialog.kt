/*
 * The terms dialog builds its view in code: the terms text from the wizard's view model above an
 * OK button and a Cancel button. The buttons' clicks go to TermsButtonClickListener kinds 0 and 1,
 * which are given the dialog itself.
 */
package com.braderel.android.ui.myrecipes.newrecipe.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.myrecipes.newrecipe.TermsButtonClickListener
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel

/** The sending terms (termsContent of the wizard's data); accepting or refusing is kept. */
class SendRecipeTermsDialog : DialogFragment() {

    /**
     * The model is scoped two fragment levels up, so the dialog must be shown from a child
     * fragment of a fragment that has a parent. requireParentFragment throws IllegalStateException
     * otherwise.
     */
    val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // termsContent is read once, when the view is built. Null shows empty text, and later
            // changes do not reach an open dialog.
            addView(TextView(context).apply { text = viewModel.termsContent.orEmpty() })
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener(TermsButtonClickListener(this@SendRecipeTermsDialog, 0)) })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener(TermsButtonClickListener(this@SendRecipeTermsDialog, 1)) })
        }
    }

    companion object : app.myrecipes.newrecipe.SendRecipeTermsCompanion()
}
