package app.hilt.usernamesettings;

import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface UserNameSettingsComponent extends UserNameSettingsFragment_GeneratedInjector {
    void injectUserNameSettingsFragment(UserNameSettingsFragment userNameSettingsFragment);
}
