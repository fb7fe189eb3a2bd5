/*
 * Listener for a bound service's stages: connection success or failure, authentication success or
 * failure, and an unsupported-ODT signal.
 */
package app.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceCallback {
    void onIgniteServiceConnected(ComponentName componentName, IBinder binder);

    void onIgniteServiceConnectionFailed(String reason);

    void onIgniteServiceAuthenticated(String reason);

    void onIgniteServiceAuthenticationFailed(String reason);

    void onOdtUnsupported();
}
