/*
 * Implements a Kotlin Function0 over a TriersDetailDialog: mode 0 asks the view model to delete
 * the user photo, and any other mode dismisses the dialog. Mode 0 passes a fresh mode-1 instance
 * to deleteUserPhoto, so the dismissal runs whenever the view model invokes that callback.
 */
package app.ui.hilt2;

import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TriersDeleteAction implements Function0 {

    public final TriersDetailDialog dialog;
    public final int mode;

    public TriersDeleteAction(TriersDetailDialog triersDetailDialog, int mode) {
        this.mode = mode;
        this.dialog = triersDetailDialog;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, since Function0 must yield an object.
        Unit unit = Unit.INSTANCE;
        TriersDetailDialog triersDetailDialog = this.dialog;
        switch (this.mode) {
            case 0: {
                int stability = TriersDetailDialog.stability;
                // Deletes the photo, then dismisses the dialog when done.
                triersDetailDialog.getViewModel().deleteUserPhoto(new TriersDeleteAction(triersDetailDialog, 1));
                return unit;
            }
            default: {
                int stability = TriersDetailDialog.stability;
                // Reached by mode 1 and by any other value except 0.
                triersDetailDialog.dismiss();
                return unit;
            }
        }
    }
}
