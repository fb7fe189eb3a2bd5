package com.braderel.android.ui.myrecipes.page.removedraftpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.myrecipes.removedraft.RemoveDraftClickListener

/**
 * Asks before deleting a draft; confirming runs one (the deletion) and closes.
 */
class RemoveDraftPostDialog(val one: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val close = RemoveDraftClickListener(this, 1)
        val action = RemoveDraftClickListener(this, 0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { action(it) } })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener { close(it) } })
        }
    }
}
