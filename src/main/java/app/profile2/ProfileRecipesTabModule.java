/*
 * Holds one static method, provide, which always returns true.
 */
package app.profile2;

public abstract class ProfileRecipesTabModule {
    public static boolean provide() {
        return true;
    }
}
