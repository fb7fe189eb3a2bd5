/*
 * Contract for checking connectivity, with a shared always-online fallback instance.
 */
package app.network4;

public interface NetworkStatus {
    public static final AlwaysOnlineChecker alwaysOnline = new AlwaysOnlineChecker();

    boolean isOnline();
}
