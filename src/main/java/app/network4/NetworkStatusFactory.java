/*
 * Picks a network status for a context. It returns a connectivity-backed checker when the
 * connectivity service exists and the network-state permission is granted, and the always-online
 * fallback otherwise.
 */
package app.network4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

public abstract class NetworkStatusFactory {
    public static final NetworkStatus ConnectivityChecker(Context context) {
        // Uses the application context, so the returned checker holds no reference to an activity.
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = androidx.core.content.ContextCompat.getSystemService(applicationContext, ConnectivityManager.class);
        NetworkStatus networkStatus = NetworkStatus.alwaysOnline;
        // Both conditions must hold; a missing service or a denied permission leaves the fallback
        // in place, so callers then always see online.
        if (connectivityManager != null && androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
            try {
                networkStatus = new ConnectivityNetworkStatus(connectivityManager);
            } catch (Exception unused) {
                // falls back to the always-online status
            }
        }
        return networkStatus;
    }
}
