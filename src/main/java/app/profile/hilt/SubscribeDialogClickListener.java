/*
 * Handles clicks in the subscribe-notification dialog. Mode 0 publishes a positive result and
 * closes the dialog; any other mode closes it without a result.
 */
package app.profile.hilt;

import androidx.core.os.BundleKt;

import android.view.View;

import com.braderel.android.ui.profile.dialogs.notification.ProfileSubscribeNotificationDialog;

import kotlin.TuplesKt;

public final class SubscribeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileSubscribeNotificationDialog dialog;

    public SubscribeDialogClickListener(ProfileSubscribeNotificationDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    	ProfileSubscribeNotificationDialog dialog = this.dialog;
        switch (mode) {
            case 0:
	            // The result goes to the activity's fragment manager under the key
	            // profileSubscribeNotification, with resultOk set to true. A listener registered
	            // there for that key receives it.
	            dialog.requireActivity().getSupportFragmentManager().setFragmentResult(
			            "profileSubscribeNotification",
			            BundleKt.bundleOf(TuplesKt.to("resultOk", true))
	            );
	            // Dismissed after the result is set, so closing the dialog never drops the result.
	            dialog.dismiss();
                break;
            default:
	            dialog.dismiss();
        }
    }
}
