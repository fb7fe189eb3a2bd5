/*
 * Update state carrying a failure message, published by InstallStateListener when installation
 * fails.
 */
package app.download.state

data class ErrorState(val message: String) : UpdateState() {
    override fun toString(): String = "Error(message=$message)"
}
