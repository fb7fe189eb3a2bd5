/*
 * Screen state carrying the changed UserCollection after a book update.
 */
package app.pelvirel

import com.braderel.domain.model.UserCollection

data class BookUpdated(val book: UserCollection) : PelviRelState()
