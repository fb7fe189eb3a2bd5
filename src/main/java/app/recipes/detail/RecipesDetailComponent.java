package app.recipes.detail;

import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface RecipesDetailComponent {
    void injectRecipeDetailTriersFragment(RecipeDetailTriersFragment recipeDetailTriersFragment);
}
