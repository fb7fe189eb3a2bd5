package app.detail;

import android.view.View;

import com.braderel.android.ui.detail.recipe.ChangeTrierImageDialog;

/**
 * Click listeners for ChangeTrierImageDialog buttons.
 * Action 0 only dismisses the dialog; action 1 dismisses it and runs its primary action;
 * any other action dismisses it and runs its secondary action.
 */
public final class ChangeImageDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeTrierImageDialog dialog;

    public ChangeImageDialogClickListener(ChangeTrierImageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Every branch dismisses before invoking, so an action always runs with the dialog
                // already dismissed.
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                dialog.primaryAction.invoke();
                break;
            // Any action other than 0 or 1, negatives included, runs secondaryAction.
            default:
                dialog.dismiss();
                dialog.secondaryAction.invoke();
                break;
        }
    }
}
