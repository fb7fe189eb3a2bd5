package app.logging

/**
 * Tells whether the device has a network connection.
 */
interface ConnectivityDetector {
    val isConnected: Boolean
}
