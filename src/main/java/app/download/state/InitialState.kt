/*
 * Singleton update state that AppUpdater's state flow holds before any install event.
 */
package app.download.state

data object InitialState : UpdateState() {
    override fun toString(): String = "Initial"
}
