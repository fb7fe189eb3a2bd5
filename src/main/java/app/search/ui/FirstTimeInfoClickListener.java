/*
 * Click handler that closes a FirstTimeInfoDialog and records a confirmation first when its index
 * is 0.
 */
package app.search.ui;

import android.view.View;

import com.braderel.android.ui.search.FirstTimeInfoDialog;

public final class FirstTimeInfoClickListener implements View.OnClickListener {
    public final int index;

    public final FirstTimeInfoDialog dialog;

    public FirstTimeInfoClickListener(FirstTimeInfoDialog firstTimeInfoDialog, int index) {
        this.index = index;
        this.dialog = firstTimeInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FirstTimeInfoDialog firstTimeInfoDialog = this.dialog;
        // Index 0 sets confirmed before closeDialog runs, so the flag is already true during that
        // call; every other index only closes.
        switch (index) {
            case 0:
                firstTimeInfoDialog.confirmed = true;
                firstTimeInfoDialog.closeDialog();
                return;
            default:
                firstTimeInfoDialog.closeDialog();
                return;
        }
    }
}
