/*
 * One function class that runs one of three reply-dialog actions, chosen by an int fixed at
 * construction.
 */
package recipe.reply.dialog;

import android.content.Intent;
import android.net.Uri;

import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RecipeReplyPermissionAction implements Function0 {
    /**
     * 0 selects the camera, 1 the gallery, and any other value opens the app settings.
     */
    public final int action;
    public final RecipeReplyDialog dialog;

    public RecipeReplyPermissionAction(RecipeReplyDialog recipeReplyDialog, int action) {
        this.action = action;
        this.dialog = recipeReplyDialog;
    }

    @Override
    public final Object invoke() {
        RecipeReplyDialog recipeReplyDialog = this.dialog;
        // For the camera and gallery cases, imageSource is set before launching, so the launcher's
        // result can be matched to its source.
        switch (this.action) {
            case 0:
                // 1 marks the camera as the chosen image source
                recipeReplyDialog.imageSource = 1;
                recipeReplyDialog.cameraPermissionLauncher.launch("android.permission.CAMERA");
                break;
            case 1:
                // 0 marks the gallery as the chosen image source
                recipeReplyDialog.imageSource = 0;
                recipeReplyDialog.galleryLauncher.launch("image/*");
                break;
            default:
                // Opens the app's system settings page with FLAG_ACTIVITY_NEW_TASK
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", recipeReplyDialog.requireContext().getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                recipeReplyDialog.startActivity(intent);
                break;
        }
        // Returns Unit because the caller expects a Kotlin function result.
        return Unit.INSTANCE;
    }
}
