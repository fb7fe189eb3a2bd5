/*
 * Dismisses the dialog whichever button was clicked; the button index is ignored.
 */
package app.injection;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
