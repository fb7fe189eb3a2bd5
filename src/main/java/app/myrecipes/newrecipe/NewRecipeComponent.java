package app.myrecipes.newrecipe;

import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NewRecipeComponent extends NewRecipeStep3Fragment_GeneratedInjector {
    void injectNewRecipeStep3Fragment(NewRecipeStep3Fragment newRecipeStep3Fragment);
}
