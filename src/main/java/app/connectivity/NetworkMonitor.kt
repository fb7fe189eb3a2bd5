/*
 * Reports whether an internet-capable active network exists, querying ConnectivityManager afresh
 * on every read instead of listening for changes.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.logging.ConnectivityDetector

/**
 * Reads the active network from the system connectivity service on each call.
 */
class NetworkMonitor(private val context: Context) : ConnectivityDetector {
    override val isConnected: Boolean
        get() {
            // A missing service, no active network or no capabilities each give false.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: return false
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // This capability means the network claims internet access, not that access was
            // validated.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
