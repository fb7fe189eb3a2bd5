/*
 * Click handler for TermsOfServiceDialog that records the policy choice in the view model's
 * isPolicyChecked LiveData and dismisses the dialog. Index 0 marks the policy accepted; any other
 * index marks it not accepted.
 */
package app.hilt.termsofservice;

import android.view.View;

import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

public final class PolicyCheckClickListener implements View.OnClickListener {
    public final TermsOfServiceDialog dialog;
    public final int index;

    public PolicyCheckClickListener(TermsOfServiceDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                TermsOfServiceDialogCompanion companion = TermsOfServiceDialog.Companion;
                // postValue queues TRUE for the main thread, while setValue below applies FALSE
                // immediately and must run on the main thread.
                this.dialog.getViewModel().get_isPolicyChecked().postValue(Boolean.TRUE);
                this.dialog.dismissAllowingStateLoss();
                break;
            }
            default: {
                TermsOfServiceDialogCompanion companion = TermsOfServiceDialog.Companion;
                this.dialog.getViewModel().get_isPolicyChecked().setValue(Boolean.FALSE);
                this.dialog.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
