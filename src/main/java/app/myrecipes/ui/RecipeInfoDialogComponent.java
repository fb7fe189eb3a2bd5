package app.myrecipes.ui;

import com.braderel.android.ui.myrecipes.RecipeInfoDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface RecipeInfoDialogComponent {
    void injectRecipeInfoDialog(RecipeInfoDialog recipeInfoDialog);
}
