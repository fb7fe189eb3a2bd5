/*
 * Abstract base for the registration screen. It stores the register button, the terms checkbox,
 * the root layout, the input fields, the password toggle and the title, link and error texts
 * handed in by a subclass. It also exposes a RegisterViewModel field for that subclass to bind.
 * The error layout container, the form layouts, the text input layout and the toolbar arrive as
 * arguments but are not stored. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.braderel.android.ui.auth.register.RegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {

    //region Default Views
    public final AppCompatButton registerButton;
    public final AppCompatCheckBox termsCheckBox;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText confirmInput;
    public final AppCompatImageView passwordToggle;
    public final AppCompatTextView titleText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView errorEmail;
    public final AppCompatTextView errorPassword;
    public final AppCompatTextView errorConfirm;
    //endregion

    //region Default Binders
    public RegisterViewModel viewModel;
    //endregion

    //region Initializer
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton registerButton, AppCompatCheckBox termsCheckBox, ConstraintLayout rootLayout, LinearLayout errorLayouts, AppCompatEditText emailInput, AppCompatEditText passwordInput, AppCompatEditText confirmInput, AppCompatImageView passwordToggle, ConstraintLayout formLayout, TextInputLayout formTextLayout, AppCompatTextView titleText, AppCompatTextView linkText, AppCompatTextView errorText, AppCompatTextView errorEmail, AppCompatTextView errorPassword, AppCompatTextView errorConfirm, Toolbar toolbar) {
        // localFieldCount tells the parent how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.registerButton = registerButton;
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.nameInput = passwordInput;
        this.confirmInput = confirmInput;
        this.passwordToggle = passwordToggle;
        this.titleText = titleText;
        this.linkText = linkText;
        this.errorText = errorText;
        this.errorEmail = errorEmail;
        this.errorPassword = errorPassword;
        this.errorConfirm = errorConfirm;
    }

    //endregion

}
