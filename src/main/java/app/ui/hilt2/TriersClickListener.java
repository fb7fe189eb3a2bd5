/*
 * Handles three kinds of click on the triers detail screen: moving the pager one slide forward,
 * one slide back, or running the like action. The mode comes from the first constructor or is set
 * to 2 by the second. Binding and dialog are read only when the click arrives, so the view model's
 * state at that moment decides the outcome.
 */
package app.ui.hilt2;

import android.view.View;

import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog;
import com.braderel.domain.model.UserPhoto;
import com.braderel.domain.model.apienums.MessageType;

import app.databinding.RecipeDetailBinding3;
import app.prefs.AppPreferences;
import app.ui2.BooleanUtilsKt;

public final class TriersClickListener implements View.OnClickListener {

    public final RecipeDetailBinding3 binding;
    public final TriersDetailDialog dialog;
    public final int mode;

    public TriersClickListener(RecipeDetailBinding3 recipeDetailBinding3, TriersDetailDialog triersDetailDialog, int mode) {
        this.mode = mode;
        this.binding = recipeDetailBinding3;
        this.dialog = triersDetailDialog;
    }

    /**
     * Always produces mode 2, the login-checked like branch.
     */
    public TriersClickListener(TriersDetailDialog triersDetailDialog, RecipeDetailBinding3 recipeDetailBinding3) {
        this.mode = 2;
        this.dialog = triersDetailDialog;
        this.binding = recipeDetailBinding3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int stability = TriersDetailDialog.stability;
                // The view model supplies the target page index, and setCurrentItem scrolls to it
                // with animation because the second argument is true.
                binding.pager.setCurrentItem(dialog.getViewModel().slideForward(), true);
                return;
            }
            case 1: {
                int stability = TriersDetailDialog.stability;
                // Same as the forward case, but the index comes from slideBackward.
                binding.pager.setCurrentItem(dialog.getViewModel().slideBackward(), true);
                return;
            }
            default: {
                int stability = TriersDetailDialog.stability;
                // A logged-out user skips the photo check entirely and is sent to startAuthFlow
                // instead.
                if (((AppPreferences) dialog.getViewModel().getPreferenceManager()).isLogin()) {
                    Boolean approved = null;
                    // approved stays null when getUserPhoto holds no value, and that null is what
                    // reaches getOrFalse.
                    UserPhoto photo = dialog.getViewModel().getUserPhoto().getValue();
                    if (photo != null) {
                        approved = Boolean.valueOf(photo.isApproved());
                    }
                    // Only approved photos can be acted on; otherwise an error message is shown.
                    if (BooleanUtilsKt.getOrFalse(approved)) {
                        // Reuses the like button's own click handler instead of repeating its
                        // logic here.
                        binding.likeButton.performClick();
                        return;
                    }
                    // The error text is read from the dialog at click time.
                    dialog.getViewModel().showMessage(MessageType.ERROR, dialog.notApprovedMessage.getValue());
                    return;
                }
                dialog.startAuthFlow();
                return;
            }
        }
    }
}
