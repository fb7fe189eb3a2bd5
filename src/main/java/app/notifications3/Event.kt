package app.notifications3

/**
 * Closed set of event-bus messages, so a when over Event can be exhaustive.
 */
sealed class Event
