package com.braderel.android.ui.profile.dialogs.blockuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.braderel.android.R

/**
 * Confirms blocking a user: the block button runs onBlockUser and closes the dialog, the other
 * button only closes it.
 */
class BlockUserDialog(private val onBlockUser: () -> Any?) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_block_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.button_block_user)?.setOnClickListener {
            onBlockUser()
            dismiss()
        }
        view.findViewById<View>(R.id.button_give_up)?.setOnClickListener { dismiss() }
    }
}
