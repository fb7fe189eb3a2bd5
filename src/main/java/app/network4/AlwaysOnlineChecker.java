/*
 * Network status that reports online in every case, without checking anything.
 */
package app.network4;

public final class AlwaysOnlineChecker implements NetworkStatus {
    @Override // app.network4.NetworkStatus
    public final boolean isOnline() {
        return true;
    }
}
