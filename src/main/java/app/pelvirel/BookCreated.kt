/*
 * Screen state carrying a message after a book is created.
 */
package app.pelvirel

data class BookCreated(val message: String) : PelviRelState()
