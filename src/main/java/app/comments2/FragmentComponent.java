package app.comments2;

import com.braderel.android.ui.detail.RecipeDetailFragment;
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FragmentComponent {
    void injectCommentsMadeFragment(CommentsMadeFragment commentsMadeFragment);

    void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
