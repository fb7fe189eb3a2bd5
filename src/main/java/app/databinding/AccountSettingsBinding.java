/*
 * Holds the views of the e-mail change layout and the view model bound to them, and inflates that
 * layout into a binding. A concrete subclass passes the views to the constructor, which only
 * stores them. The subclass must also implement setViewModel and keep the value in viewModel,
 * since getViewModel reads that field. Both inflate overloads end in inflateInternal, and the
 * three-argument one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel;

/**
 * Abstract base for the e-mail change layout (email_fragment). EmailChangeBinding is its
 * implementation and passes the views in this constructor's order.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final MaterialButton saveButton;
    public final AppCompatEditText newEmailInput;
    public final AppCompatEditText currentPasswordInput;
    /**
     * These are ConstraintLayout Groups: changing a Group's visibility applies it to every view
     * the Group references, so each one switches a whole section of the form at once.
     */
    public final Group emailGroup;
    public final Group requiredOperationGroup;
    public final ConstraintLayout scrollContainer;
    public final ProgressBar progress;
    public final TextInputLayout passwordLayout;
    public final AppCompatTextView emailHeaderText;
    public final AppCompatTextView passwordHeaderText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView infoTitleText;
    public final AppCompatTextView emailTipText;
    public final TextView navigationTitle;
    public final Toolbar toolbar;

    /**
     * Only the subclass's setViewModel sets this, so it is null until then, and getViewModel
     * returns whatever that method last stored.
     */
    protected EmailViewModel viewModel;

    /**
     * ViewDataBinding uses localFieldCount to size its table of observed fields. The other
     * arguments are stored unchanged in the fields of the same name.
     */
    protected AccountSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton cancelButton, MaterialButton saveButton, AppCompatEditText newEmailInput, AppCompatEditText currentPasswordInput, Group emailGroup, Group requiredOperationGroup, ConstraintLayout scrollContainer, ProgressBar progress, TextInputLayout passwordLayout, AppCompatTextView emailHeaderText, AppCompatTextView passwordHeaderText, AppCompatTextView infoText, AppCompatTextView infoTitleText, AppCompatTextView emailTipText, TextView navigationTitle, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.newEmailInput = newEmailInput;
        this.currentPasswordInput = currentPasswordInput;
        this.emailGroup = emailGroup;
        this.requiredOperationGroup = requiredOperationGroup;
        this.scrollContainer = scrollContainer;
        this.progress = progress;
        this.passwordLayout = passwordLayout;
        this.emailHeaderText = emailHeaderText;
        this.passwordHeaderText = passwordHeaderText;
        this.infoText = infoText;
        this.infoTitleText = infoTitleText;
        this.emailTipText = emailTipText;
        this.navigationTitle = navigationTitle;
        this.toolbar = toolbar;
    }

    /**
     * Each implementation decides what to observe and when to rebind, and the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable EmailViewModel viewModel);

    @Nullable
    public EmailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the inflated root is added to parent; if false, parent is
        // used only for layout parameters. The result is the email_fragment binding cast to this
        // type.
        return (AccountSettingsBinding) ViewDataBinding.inflateInternal(inflater, com.braderel.android.R.layout.email_fragment, parent, attachToParent, bindingComponent);
    }
}
