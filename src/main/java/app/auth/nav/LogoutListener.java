/*
 * Callback pair that reports either a completed logout or the exception a logout failed with.
 */
package app.auth.nav;

public interface LogoutListener {
    void onLogoutComplete();

    void onLogoutError(Exception e);
}
