/*
 * Binds a JsResult to a dialog button so that a click hands the result, the dialog and the clicked
 * button index to one of three static Xb_2 methods, picked by the stored mode.
 */
package app.analytics2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Xb_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;
    public final int mode;

    public DialogClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 goes to b, 1 goes to c, and every other value goes to a.
        switch (this.mode) {
            case 0:
                Xb_2.b(this.result, dialogInterface, i);
                return;
            case 1:
                Xb_2.c(this.result, dialogInterface, i);
                return;
            default:
                Xb_2.a(this.result, dialogInterface, i);
                return;
        }
    }
}
