/*
 * Tracks whether any network on the device has internet capability and sends the combined state to
 * the listener. Construction registers a ConnectivityCallback that is given this monitor, and
 * onConnectivityChange merges the state reported for one network with the current capabilities of
 * every other network. isOnline gives the same answer by polling alone. shutdown unregisters the
 * callback.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/** Watches all networks for internet capability and reports changes to the listener. */
@Suppress("DEPRECATION")
class NetworkConnectivityMonitor(private val connectivityManager: ConnectivityManager, private val listener: ConnectivityListener) : ConnectivityObserver {

    /**
     * Property initializers run before the init block, so the callback already exists when it is
     * registered.
     */
    private val callback = ConnectivityCallback(this)

    init {
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(builder.build(), callback)
    }

    override fun isOnline(): Boolean {
            connectivityManager.allNetworks.forEach { network ->
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true
                }
            }
            return false
        }

    /** Recomputes the online state using [isOnline] for [network] and notifies the listener. */
    fun onConnectivityChange(network: Network, isOnline: Boolean) {
        var isAnyOnline = false
        for (otherNetwork in connectivityManager.allNetworks) {
            // The changed network uses the state passed in rather than its queried capabilities.
            // For example, if Wi-Fi is reported as false but cellular still has internet, the
            // listener gets true.
            val hasInternet = if (otherNetwork == network) {
                isOnline
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(otherNetwork)
                networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            if (hasInternet) {
                isAnyOnline = true
                // One network with internet is enough, so the scan stops at the first match.
                break
            }
        }
        listener.onConnectivityChange(isAnyOnline)
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
