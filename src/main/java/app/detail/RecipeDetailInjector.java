/*
 * Provides static member-injection setters for the recipe detail page fragment. Each writes one
 * dependency straight into a public field of the fragment it is given, with no null check and no
 * order between the calls.
 */
package app.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

import app.support.RenleZaClickDispatcher;
import app.support.RecyclerPoolCache;

/**
 * A value passed in replaces any value the field already held.
 */
public abstract class RecipeDetailInjector {
    public static void injectNytAdManager(RecipeDetailPageFragment recipeDetailPageFragment, NytAdManager nytAdManager) {
        recipeDetailPageFragment.nytAdManager = nytAdManager;
    }

    public static void injectRenleZaCompositeListener(RecipeDetailPageFragment recipeDetailPageFragment, RenleZaClickDispatcher renleZaClickDispatcher) {
        recipeDetailPageFragment.renleZaCompositeListener = renleZaClickDispatcher;
    }

    public static void injectRecipeDetailPool(RecipeDetailPageFragment recipeDetailPageFragment, RecyclerView.RecycledViewPool recycledViewPool) {
        recipeDetailPageFragment.recipeDetailPool = recycledViewPool;
    }

    public static void injectGenericListPoolManager(RecipeDetailPageFragment recipeDetailPageFragment, RecyclerPoolCache recyclerPoolCache) {
        recipeDetailPageFragment.genericListPoolManager = recyclerPoolCache;
    }
}
