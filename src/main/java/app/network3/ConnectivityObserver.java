/*
 * Contract for asking whether the device is online and for ending observation through shutdown.
 */
package app.network3;

public interface ConnectivityObserver {

    boolean isOnline();

    void shutdown();
}
