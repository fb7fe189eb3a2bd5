/*
 * Fallback observer that reports online on every call and does nothing on shutdown.
 */
package app.network3;

public final class AlwaysOnlineObserver implements ConnectivityObserver {
    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
        // No-op.
    }
}
