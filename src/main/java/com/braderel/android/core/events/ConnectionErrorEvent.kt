package com.braderel.android.core.events

import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog

/**
 * Shows the connection error dialog. A null type is shown as DEFAULT.
 */
data class ConnectionErrorEvent(
    val type: ConnectionErrorDialog.Type? = null,
) : ViewEvent
