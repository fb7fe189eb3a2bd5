package app.detail.comments;

import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CommentsComponent {
    void injectRecipeDetailCommentsFragment(RecipeDetailCommentsFragment recipeDetailCommentsFragment);
}
