/*
 * Reports availability as a constant: provide returns true on every call.
 */
package app.support2;

public abstract class BuildAvailability {
    public static boolean provide() {
        return true;
    }
}
