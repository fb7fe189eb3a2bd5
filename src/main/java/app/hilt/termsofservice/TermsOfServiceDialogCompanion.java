package app.hilt.termsofservice;

import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

/**
 * Type of TermsOfServiceDialog's companion object: builds the dialog.
 */
public class TermsOfServiceDialogCompanion {
    public TermsOfServiceDialog newInstance() {
        return new TermsOfServiceDialog();
    }
}
