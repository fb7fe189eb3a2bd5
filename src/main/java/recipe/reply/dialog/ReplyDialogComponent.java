package recipe.reply.dialog;

import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ReplyDialogComponent {
    void injectRecipeReplyDialog(RecipeReplyDialog recipeReplyDialog);
}
