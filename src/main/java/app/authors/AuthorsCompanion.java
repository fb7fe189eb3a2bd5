/*
 * Holds one shared AuthorsNavDirections instance, taken from its INSTANCE field.
 */
package app.authors;

public abstract class AuthorsCompanion {
    public static final AuthorsNavDirections companion = AuthorsNavDirections.INSTANCE;
}
