/*
 * Click handler for RatingInfoDialog buttons. Action 0 runs the positive callback, 1 runs the
 * negative callback, and any other value only closes the dialog.
 */
package app.home;

import android.view.View;

import com.braderel.android.ui.home.RatingInfoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingInfoClickListener implements View.OnClickListener {

    public final int action;

    public final RatingInfoDialog dialog;

    public RatingInfoClickListener(RatingInfoDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        RatingInfoDialog dialog = this.dialog;

        switch (action) {
            case 0:
                Function0<Unit> onPositiveAction = dialog.onPositiveAction;
                // A null callback is skipped. The dialog is dismissed either way, after the
                // callback has run.
                if (onPositiveAction != null) {
                    onPositiveAction.invoke();
                }
                dialog.dismiss();
                break;
            case 1:
                Function0<Unit> onNegativeAction = dialog.onNegativeAction;
                if (onNegativeAction != null) {
                    onNegativeAction.invoke();
                }
                dialog.dismiss();
                break;
            default:

                RatingInfoDialog.Companion companion = RatingInfoDialog.Companion;
                // No callback runs on this path; the dialog just closes.
                dialog.dismiss();
        }
    }
}
