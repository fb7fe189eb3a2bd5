package app.notifications3

/**
 * Base of the event-bus messages. Abstract rather than sealed, since one message
 * (SetNotificationCount) is Java.
 */
abstract class Event
