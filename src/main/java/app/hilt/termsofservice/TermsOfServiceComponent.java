package app.hilt.termsofservice;

import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface TermsOfServiceComponent extends TermsOfServiceDialog_GeneratedInjector {
    void injectTermsOfServiceDialog(TermsOfServiceDialog termsOfServiceDialog);
}
