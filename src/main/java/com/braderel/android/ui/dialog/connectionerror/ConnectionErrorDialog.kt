package com.braderel.android.ui.dialog.connectionerror

import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.HiltBaseDialog
import com.braderel.android.R
import com.braderel.android.core.BaseViewModel

/**
 * Tells the user that a request failed for lack of a connection. Retry hands the dialog back to
 * the screen through callbacks; close dismisses it and calls onClose.
 */
class ConnectionErrorDialog(val type: Type = Type.DEFAULT) : HiltBaseDialog() {

    override val viewModel: BaseViewModel by viewModels()

    var callbacks: Callbacks? = null

    var onClose: ((ConnectionErrorDialog) -> Unit)? = null

    override fun initListeners() {
        binding.root.findViewById<View>(R.id.btRetry)?.setOnClickListener {
            dismiss()
            callbacks?.onRetryClick()
        }
        binding.root.findViewById<View>(R.id.btnBack)?.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, then onClose receives the same dialog.
            onClose?.invoke(this)
        }
    }

    interface Callbacks {
        fun onRetryClick() {}
    }

    enum class Type {
        DEFAULT
    }
}
