package app.ui.suggestrecipe;

import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SuggestRecipeComponent extends CommentsAdapter {
    void injectSuggestRecipeFragment(SuggestRecipeFragment suggestRecipeFragment);
}
