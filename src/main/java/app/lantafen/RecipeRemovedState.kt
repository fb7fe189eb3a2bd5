/*
 * Screen state carrying one message; equal messages make equal states.
 */
package app.lantafen

data class RecipeRemovedState(val message: String): RecipeBookUiState() {
    override fun toString(): String = "RecipeRemoved(message=$message)"
}
