/*
 * Contains only a static provide() method, which always answers true.
 */
package app.search.filter;

public abstract class SearchFeatureModule {
    public static boolean provide() {
        return true;
    }
}
