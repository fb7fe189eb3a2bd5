package app.hilt.usernamesettings;

import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;

/**
 * Members-injection interface that the Hilt base of UserNameSettingsFragment casts its generated component to;
 * the fragment component implements it through {@link UserNameSettingsComponent}.
 */
public interface UserNameSettingsFragment_GeneratedInjector {
    void injectUserNameSettingsFragment(UserNameSettingsFragment userNameSettingsFragment);
}
