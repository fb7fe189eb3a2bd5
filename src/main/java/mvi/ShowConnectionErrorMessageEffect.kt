package mvi

import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog

/**
 * One-shot effect sent by showConnectionErrorMessage.
 */
data class ShowConnectionErrorMessageEffect(
    val type: ConnectionErrorDialog.Type?,
) : MviEffect()
