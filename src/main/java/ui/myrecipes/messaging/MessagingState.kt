package ui.myrecipes.messaging

/**
 * What the editor-messages screen shows: the messages, no messages yet (with tips), a sent
 * message, or an error.
 */
sealed interface MessagingState
