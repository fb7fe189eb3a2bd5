/*
 * Adapts GoogleApiClient connection failures into a call to the static X6_2.a, passing the
 * ConnectionResult through unchanged and adding no logic of its own.
 */
package app.analytics2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        X6_2.a(connectionResult);
    }
}
