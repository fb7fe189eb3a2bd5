/*
 * Screen state with no payload, signalling that a book was dismissed.
 */
package app.pelvirel

object BookDismissedState : PelviRelState()
