/*
 * Picks the connectivity observer for the app: a NetworkConnectivityMonitor when the
 * ConnectivityManager service exists and ACCESS_NETWORK_STATE is granted, otherwise an
 * AlwaysOnlineObserver, so callers get a non-null observer on every path.
 */
package app.network3;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import d5.LogUtils;
import d5.PermissionUtils;
import d5.t_2;

public abstract class NetworkObserverKt {
    public static final ConnectivityObserver NetworkObserver(Context context, ConnectivityListener listener, t_2 logger) {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager != null && PermissionUtils.isPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // Building the monitor may throw; any Exception is caught, wrapped with a message and
            // logged, and the always-online fallback is returned instead of propagating the
            // failure.
            try {
                return new NetworkConnectivityMonitor(connectivityManager, listener);
            } catch (Exception e) {
                // A null logger is allowed and simply skips logging.
                if (logger != null) {
                    LogUtils.log(logger, "NetworkObserver", new RuntimeException("Failed to register network observer.", e));
                }
                return new AlwaysOnlineObserver();
            }
        }
        // Report the fallback only when the logger's level admits it.
        if (logger != null && logger.b() <= 5) {
            logger.a();
        }
        return new AlwaysOnlineObserver();
    }
}
