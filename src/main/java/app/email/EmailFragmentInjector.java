package app.email;

import com.braderel.android.ui.menu.accountsettings.email.EmailFragment;

/**
 * Members-injection interface that the Hilt base of EmailFragment casts its generated component to;
 * the fragment component implements it through {@link EmailComponent}.
 */
public interface EmailFragmentInjector {
    void injectEmailFragment(EmailFragment emailFragment);
}
