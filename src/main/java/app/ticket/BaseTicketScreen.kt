package app.ticket

import app.event.ViewEvent

// Base type of the events the ticket screen reacts to.
sealed class BaseTicketScreen : ViewEvent
