/*
 * Reports reviews as available; provide always returns true.
 */
package app.detail;

public abstract class ReviewAvailability {
    public static boolean provide() {
        return true;
    }
}
