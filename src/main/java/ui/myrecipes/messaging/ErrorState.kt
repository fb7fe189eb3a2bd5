/*
 * Messaging state that carries an error message, which may be null.
 */
package ui.myrecipes.messaging

data class ErrorState(val errorMessage: String?) : MessagingState {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
