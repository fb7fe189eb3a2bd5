/*
 * Static alias for the TaxonomyNavigationActions singleton instance.
 */
package app.myrecipes.newrecipe;

public abstract class CompanionHolder {
   public static final TaxonomyNavigationActions companion = TaxonomyNavigationActions.INSTANCE;
}
