/*
 * Reports availability as a constant: provide returns true on every call.
 */
package app.inappbrowser.hilt;

public abstract class RuntimeAvailability {
    public static boolean provide() {
        return true;
    }
}
