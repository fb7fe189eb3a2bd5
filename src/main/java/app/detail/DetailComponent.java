package app.detail;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface DetailComponent {
    void injectRecipeDetailPageFragment(RecipeDetailPageFragment recipeDetailPageFragment);
}
