/*
 * Bridges system network callbacks to a NetworkConnectivityMonitor, passing the affected network
 * with true when it becomes available and false when it is lost.
 */
package app.network3;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkConnectivityMonitor monitor;

    public ConnectivityCallback(NetworkConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.onConnectivityChange(network, true);
    }

    @Override
    public void onLost(Network network) {
        monitor.onConnectivityChange(network, false);
    }
}
