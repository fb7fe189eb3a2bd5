package app.recipedetail;

import com.braderel.android.ui.detail.RecipeDetailActivity;

/**
 * Members-injection entry point of RecipeDetailActivity, implemented by the activity component.
 */
public interface ActivityInjector {
    void injectRecipeDetailActivity(RecipeDetailActivity recipeDetailActivity);
}
