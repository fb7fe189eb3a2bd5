/*
 * Exposes one shared Companion, built once at class load with a null argument.
 */
package app.search.ui;

public abstract class SearchDefaults {
    // Shared companion instance.
    public static final SearchDefaultsCompanion Companion = new SearchDefaultsCompanion(null);
}
