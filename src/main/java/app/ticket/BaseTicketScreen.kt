package app.ticket

import com.braderel.android.core.markers.ViewEvent

// Base type of the events the ticket screen reacts to.
sealed class BaseTicketScreen : ViewEvent
