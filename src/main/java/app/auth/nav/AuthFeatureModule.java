/*
 * Holds a single static provide() method that always returns true and takes no input.
 */
package app.auth.nav;

public abstract class AuthFeatureModule {
    public static boolean provide() {
        return true;
    }
}
