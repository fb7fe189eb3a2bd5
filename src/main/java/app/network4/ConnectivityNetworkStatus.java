/*
 * Reports online when the currently active network advertises internet capability, asking the
 * connectivity manager again on every call.
 */
package app.network4;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkStatus implements NetworkStatus {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkStatus(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // app.network4.NetworkStatus
    public boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as offline; the internet capability alone is enough, with no
        // check that the connection has been validated.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
