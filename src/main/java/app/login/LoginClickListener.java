/*
 * Handles two login dialog buttons in one listener, choosing behaviour from the action code fixed
 * at construction. Action 0 checks both text fields and, if either is null or empty, shows a
 * localized error and stops; otherwise it passes both texts to the view model's login. Any other
 * code navigates to registration, carrying the view model's return destination.
 */
package app.login;

import android.view.View;

import com.braderel.android.ui.auth.login.LoginDialog;
import com.braderel.domain.model.apienums.MessageType;

import app.localization.LocalizationManager;

public final class LoginClickListener implements View.OnClickListener {

  // 0: submit the login form, anything else: open the registration screen
  public final int action;
  public final LoginDialog dialog;

  public LoginClickListener(LoginDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        if (dialog.getBinding().passwordField.getText() == null
            || dialog.getBinding().passwordField.getText().length() == 0) {
          dialog.showMessage(
              MessageType.ERROR,
              LocalizationManager.getLocalize("LoginEmail.emailError"));
          return;
        }
        if (dialog.getBinding().emailField.getText() == null
            || dialog.getBinding().emailField.getText().length() == 0) {
          dialog.showMessage(
              MessageType.ERROR,
              LocalizationManager.getLocalize("LoginEmail.passwordError"));
          return;
        }

        // String.valueOf turns each Editable into plain text; the checks above guarantee both are
        // non-empty.
        dialog.getViewModel()
            .login(
                String.valueOf(dialog.getBinding().passwordField.getText()),
                String.valueOf(dialog.getBinding().emailField.getText()));
        return;
      default:
        dialog.navigate(
            LoginDirectionsHolder.directions.actionLoginDialogToRegisterFragment(
                dialog.getViewModel().getReturnDestination()));
        return;
    }
  }
}
