/*
 * Click handler for the reply dialog's image control, with the behaviour chosen by an int.
 */
package recipe.reply.dialog;

import android.view.View;

import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;
import com.braderel.android.ui.detail.recipe.ChangeTrierImageDialog;
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;

public final class ReplyImageClickListener implements View.OnClickListener {
    /**
     * 0 shows the image chooser; any other value shows the change-image dialog.
     */
    public final int action;
    public final RecipeReplyDialog dialog;

    public ReplyImageClickListener(RecipeReplyDialog recipeReplyDialog, int action) {
        this.action = action;
        this.dialog = recipeReplyDialog;
    }

    @Override
    public final void onClick(View view) {
        RecipeReplyDialog recipeReplyDialog = this.dialog;
        switch (this.action) {
            case 0:
                ChooseImageDialog chooseImageDialog = new ChooseImageDialog();
                chooseImageDialog.setCallBack(new ChooseImageCallback(chooseImageDialog, recipeReplyDialog));
                // Uses the reply dialog's child fragment manager so the chooser is tied to the
                // reply dialog's lifecycle. The tag "ChooseImage" can be used to look it up.
                chooseImageDialog.show(recipeReplyDialog.getChildFragmentManager(), "ChooseImage");
                return;
            default:
                // Passes the camera action (0) first and the gallery action (1) second, so each
                // choice runs through RecipeReplyPermissionAction.
                new ChangeTrierImageDialog(new RecipeReplyPermissionAction(recipeReplyDialog, 0),
                        new RecipeReplyPermissionAction(recipeReplyDialog, 1)).show(recipeReplyDialog.getChildFragmentManager(), null);
                return;
        }
    }
}
