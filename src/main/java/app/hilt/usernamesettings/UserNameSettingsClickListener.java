/*
 * Handles the two buttons of the user name settings screen. Action 0 pops the navigation back
 * stack; any other value validates the search input and passes its text to the view model's
 * changeUserName.
 */
package app.hilt.usernamesettings;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;

import app.databinding.SearchFragmentBinding2;
import app.localization.LocalizationManager;

public final class UserNameSettingsClickListener implements View.OnClickListener {
    // 0 navigates back, anything else submits the new user name.
    public final int action;

    public final UserNameSettingsFragment fragment;

    public UserNameSettingsClickListener(UserNameSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserNameSettingsFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Uses the fragment's NavController, so this fragment must be hosted inside a
                // NavHostFragment.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default:
                CharSequence text = ((SearchFragmentBinding2) fragment.getBinding()).searchInput.getText();
                // Only empty, non-null text shows the localized empty-name error and stops; a
                // single space has length 1 and is submitted as is.
                if (text != null && text.length() == 0) {
                    ((SearchFragmentBinding2) fragment.getBinding()).searchInput.setError(LocalizationManager.getLocalize("ChangeUsername.emptyAlertText"));
                    return;
                }
                // Reads the input again from the binding and turns it into a String before calling
                // changeUserName.
                fragment.getViewModel().changeUserName(String.valueOf(((SearchFragmentBinding2) fragment.getBinding()).searchInput.getText()));
        }
    }
}
