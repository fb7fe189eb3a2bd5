/*
 * Callbacks for the My Recipes page: toggling the end-of-list indicator, post detail and
 * photo-edit clicks, info dialogs, and new-recipe navigation.
 */
package app.myrecipes.page;

import com.braderel.android.ui.myrecipes.PostStatus;
import com.braderel.domain.model.Post;

public interface MyRecipesPageCallbacks {
    void triggerEndOfListIndicator(boolean visible);
    void onDetailClick(Post post);
    void onPhotoEditClick(Post post, PostStatus body);
    void showCanEditInfoDialog(String date);
    void showInfoDialog();
    void navigateToNewRecipeDetail(Post post, PostStatus postEntity);
}
