package com.braderel.android.core.events

import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog

data class ConnectionErrorEvent(
    val type: ConnectionErrorDialog.Type? = null,
) : ViewEvent
