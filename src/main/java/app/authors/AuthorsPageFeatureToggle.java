/*
 * Feature switch whose provide method always answers true, with no inputs.
 */
package app.authors;

public abstract class AuthorsPageFeatureToggle {
    public static boolean provide() {
        return true;
    }
}
