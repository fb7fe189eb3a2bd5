package app.email;

import com.braderel.android.ui.menu.accountsettings.email.EmailFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface EmailComponent extends EmailFragmentInjector {
    void injectEmailFragment(EmailFragment emailFragment);
}
