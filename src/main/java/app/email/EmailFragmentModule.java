/*
 * Holds one static method, provide, which always returns true.
 */
package app.email;

public abstract class EmailFragmentModule {
    public static boolean provide() {
        return true;
    }
}
