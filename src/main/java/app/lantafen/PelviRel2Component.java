package app.lantafen;

import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PelviRel2Component {
    void injectRecipeBookDetailFragment(RecipeBookDetailFragment recipeBookDetailFragment);
}
