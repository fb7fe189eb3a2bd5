package app.hilt.termsofservice;

import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

/**
 * Members-injection interface that the Hilt base of TermsOfServiceDialog casts its generated component to;
 * the fragment component implements it through {@link TermsOfServiceComponent}.
 */
public interface TermsOfServiceDialog_GeneratedInjector {
    void injectTermsOfServiceDialog(TermsOfServiceDialog termsOfServiceDialog);
}
