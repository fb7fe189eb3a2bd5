package app.login;

import com.braderel.android.ui.auth.login.LoginDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface LoginComponentEntryPoint {
    void injectLoginDialog(LoginDialog loginDialog);
}
