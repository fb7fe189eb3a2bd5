/*
 * Static provide method that unconditionally returns true to callers.
 */
package app.login;

public abstract class LoginFeatureProvider {
    public static boolean provide() { return true; }
}
