/*
 * Screen state carrying an error message, printed as Error(message=...).
 */
package app.sollevik

data class ErrorState(val message: String) : SolleVikState {
  override fun toString(): String = "Error(message=$message)"
}
