/*
 * Builds the confirmation view in code: a message that names the draft, then OK and Cancel buttons
 * that hand their clicks to RemoveDraftClickListener.
 */
package com.braderel.android.ui.myrecipes.page.removedraftpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.myrecipes.removedraft.RemoveDraftClickListener
import com.braderel.android.R
import com.braderel.domain.model.Post

/**
 * Asks before deleting the draft handed in as "post"; confirming runs onConfirm (the deletion) and
 * closes.
 */
class RemoveDraftPostDialog(val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Here index 1 is wired to Cancel and index 0 to OK, the reverse of CanEditInfoDialog.
        val close = RemoveDraftClickListener(this, 1)
        val action = RemoveDraftClickListener(this, 0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // BundleCompat returns null when there is no "post" entry. So with no arguments or no
            // title, the message gets an empty string where the title goes.
            val post = arguments?.let { BundleCompat.getParcelable(it, "post", Post::class.java) }
            addView(TextView(context).apply { text = getString(R.string.remove_draft_message, post?.title.orEmpty()) })
            addView(Button(context).apply { setText(android.R.string.ok); setOnClickListener { action(it) } })
            addView(Button(context).apply { setText(android.R.string.cancel); setOnClickListener { close(it) } })
        }
    }
}
