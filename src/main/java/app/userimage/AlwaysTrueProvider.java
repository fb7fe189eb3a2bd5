/*
 * Supplies a constant true value to callers that need a boolean provider.
 */
package app.userimage;

public abstract class AlwaysTrueProvider {
    public static boolean provide() {
        return true;
    }
}
