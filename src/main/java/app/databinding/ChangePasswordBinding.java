/*
 * Holds the views of a change-password form and a public reference to its ChangePasswordViewModel.
 * The views are the old, new and repeated-new password inputs, a submit button, a progress bar,
 * and title, hint, error and message texts. The constructor only passes the base arguments on and
 * stores views. PasswordAgainChangeListener reads this binding's viewModel and
 * newPasswordAgainInput to push typed text back into the view model.
 */
package app.databinding;

import android.view.View;

public abstract class ChangePasswordBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.appcompat.widget.AppCompatEditText oldPasswordInput;
    public final androidx.appcompat.widget.AppCompatEditText newPasswordInput;
    /**
     * PasswordAgainChangeListener copies this input's text into the view model's repeated-password
     * LiveData.
     */
    public final androidx.appcompat.widget.AppCompatEditText newPasswordAgainInput;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final android.widget.TextView messageText;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; while it is null,
     * PasswordAgainChangeListener writes nothing.
     */
    public com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel viewModel;
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.appcompat.widget.AppCompatEditText oldPasswordInput
        , androidx.appcompat.widget.AppCompatEditText newPasswordInput
        , androidx.appcompat.widget.AppCompatEditText newPasswordAgainInput
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputLayout oldPasswordInputLayout
        , com.google.android.material.textfield.TextInputLayout newPasswordInputLayout
        , com.google.android.material.textfield.TextInputLayout newPasswordAgainInputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView errorText
        , android.widget.TextView messageText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordAgainInput = newPasswordAgainInput;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.messageText = messageText;
    }
}
