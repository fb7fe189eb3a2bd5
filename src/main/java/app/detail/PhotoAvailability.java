/*
 * Reports photo support as available; provide always returns true.
 */
package app.detail;

public abstract class PhotoAvailability {
    public static boolean provide() {
        return true;
    }
}
