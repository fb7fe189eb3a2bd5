/*
 * Builds the dialog's view in code: a vertical column with the message, an OK button and a Cancel
 * button. Each button forwards its click to its own CanEditInfoClickListener.
 */
package com.braderel.android.ui.myrecipes.page.caneditinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.caneditinfo.CanEditInfoClickListener
import com.braderel.android.R

/**
 * Tells that a published recipe cannot be edited directly; its action (onActionClick) opens the
 * messages with the editors about it.
 */
class CanEditInfoDialog(val onActionClick: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Here index 0 is wired to Cancel and index 1 to OK, the reverse of RemoveDraftPostDialog.
        val close = CanEditInfoClickListener(this, 0)
        val action = CanEditInfoClickListener(this, 1)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.can_edit_info_message) })
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { action(it) } })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener { close(it) } })
        }
    }
}
