/*
 * Routes the image-source choice from a chooser dialog to the reply dialog. It always dismisses
 * the chooser first, then either requests the camera permission or opens the gallery.
 */
package recipe.reply.dialog;

import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;

import app.userimage.ImageSourceCallback;

/**
 * Holds both dialogs so the chooser can close itself before the reply dialog acts.
 */
public final class ChooseImageCallback implements ImageSourceCallback {
    public final ChooseImageDialog chooseDialog;
    public final RecipeReplyDialog replyDialog;

    public ChooseImageCallback(ChooseImageDialog chooseImageDialog, RecipeReplyDialog recipeReplyDialog) {
        this.chooseDialog = chooseImageDialog;
        this.replyDialog = recipeReplyDialog;
    }

    @Override
    public void onCameraSelected() {
        this.chooseDialog.dismiss();
        this.replyDialog.askCameraPermission();
    }

    @Override
    public void onGallerySelected() {
        this.chooseDialog.dismiss();
        this.replyDialog.openGallery();
    }
}
