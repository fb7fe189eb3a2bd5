/*
 * Binds the email-change screen's views to an EmailViewModel. Seven LiveData values from the view
 * model drive the input texts, an HTML info text and the visibility of groups and buttons, while
 * three click sources and two text watchers carry user actions back. All methods share one bit
 * set, dirtyFlags: change callbacks, setViewModel and invalidateAll set bits under the object
 * lock, and executeBindings takes and clears them, then updates only the views whose bits were
 * set. A full invalidation (bit 0x100) also installs the listeners, watchers, hint and localized
 * titles, which are set nowhere else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel;

public final class EmailChangeBinding extends AccountSettingsBinding implements OnClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three view ids that carry no binding expressions to slots 15, 16 and 17 of the
     * 18-slot bindings array. The remaining slots, 0 to 14, hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
                sViewsWithIds.put(R.id.toolbar, 15);
                sViewsWithIds.put(R.id.scroll_container, 16);
                sViewsWithIds.put(R.id.progress, 17);
    }

    /**
     * Attached to the new email input as its after-text-changed callback, but only in the
     * full-invalidation pass of executeBindings.
     */
    public final NewEmailChangeListener emailWatcher = new NewEmailChangeListener(this);

    /**
     * Attached to the current password input the same way, in the same full-invalidation pass.
     */
    public final CurrentPasswordChangeListener passwordWatcher = new CurrentPasswordChangeListener(this);

    /**
     * Source id 2, routed in _internalCallbackOnClick to validateEmailPassword.
     */
    public final IndexedClickListener saveListener;

    /**
     * Source id 1, routed to popBackStack.
     */
    public final IndexedClickListener backListener;

    /**
     * Source id 3, routed to dismissEmailChange.
     */
    public final IndexedClickListener cancelListener;

    /**
     * Guarded by synchronized(this); the bit meanings are listed at the end of the class. It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
     */
    public long dirtyFlags = -1L;

    /**
     * Kept here and not passed to the superclass; it is taken from slot 1 of the bindings array.
     */
    public final androidx.appcompat.widget.AppCompatImageView backButton;


    /**
     * Builds the 18-slot view array from the root with mapBindings, then hands it to the private
     * constructor.
     */
    public EmailChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EmailChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The 7 matches the seven LiveData slots, 0 to 6, that executeBindings registers
                // and onFieldChange dispatches on.
                super(bindingComponent, root, 7
                        , (AppCompatButton) bindings[14]
                        , (MaterialButton) bindings[13]
                        , (AppCompatEditText) bindings[9]
                        , (AppCompatEditText) bindings[7]
                        , (Group) bindings[3]
                        , (Group) bindings[4]
                        , (ConstraintLayout) bindings[16]
                        , (ProgressBar) bindings[17]
                        , (TextInputLayout) bindings[6]
                        , (AppCompatTextView) bindings[8]
                        , (AppCompatTextView) bindings[5]
                        , (AppCompatTextView) bindings[12]
                        , (AppCompatTextView) bindings[11]
                        , (AppCompatTextView) bindings[10]
                        , (TextView) bindings[2]
                        , (Toolbar) bindings[15]
                );
                // Clears the tag of each bound view, the slot-0 root layout included, once the
                // view is reachable through a field.
                this.cancelButton.setTag(null);
                this.saveButton.setTag(null);
                this.newEmailInput.setTag(null);
                this.currentPasswordInput.setTag(null);
                this.emailGroup.setTag(null);
                this.requiredOperationGroup.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.backButton = (AppCompatImageView) bindings[1];
                this.backButton.setTag(null);
                this.passwordLayout.setTag(null);
                this.emailHeaderText.setTag(null);
                this.passwordHeaderText.setTag(null);
                this.infoText.setTag(null);
                this.infoTitleText.setTag(null);
                this.emailTipText.setTag(null);
                this.navigationTitle.setTag(null);
                View view = root;
                // Stores this binding on the root view so the binding can later be looked up from
                // that view.
                setRootTag(view);
                // Created before invalidateAll so they are present when the scheduled full pass
                // attaches them to the buttons.
                this.saveListener = new IndexedClickListener(this, 2);
                this.backListener = new IndexedClickListener(this, 1);
                this.cancelListener = new IndexedClickListener(this, 3);
                // Sets bit 0x100 so that the first executeBindings runs every block, the one-time
                // setup block included.
                invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                // Any set bit, including the all-ones starting value, counts as pending work.
                synchronized (this) {
                        if (dirtyFlags != 0) {
                            return true;
                        }
                }
                return false;
    }

    @Override
    public void invalidateAll() {
                synchronized (this) {
                        // Assigns rather than ORs because every mask in executeBindings (0x181,
                        // 0x182 and so on) contains 0x100, so any other bit would add nothing.
                        dirtyFlags = 0x100L;
                }
                // Schedules executeBindings rather than running it now.
                requestRebind();
    }

    // Field id 0 stands for a change of the whole observed value.
    private boolean onChangeViewModelEmailGroupVisibility(androidx.lifecycle.MutableLiveData ViewModelEmailGroupVisibility, int fieldId) {
                // Any other field id is ignored and reported as unhandled. Bit 0x1 reruns only the
                // blocks whose masks include it: the save button and email group visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x1L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * Bit 0x2 reruns only the current password text block.
     */
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData ViewModelCurrentPassword, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x2L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * Bit 0x4 reruns the visibility shared by the cancel button and the required-operation group.
     */
    private boolean onChangeViewModelRequiredOperationGroupVisibility(androidx.lifecycle.MutableLiveData ViewModelRequiredOperationGroupVisibility, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x4L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * Bit 0x8 reruns the HTML info text block.
     */
    private boolean onChangeViewModelOperationRequiredText(androidx.lifecycle.MutableLiveData ViewModelOperationRequiredText, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x8L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * For example, a change of the new-email LiveData sets 0x10. In executeBindings, 0x10 & 0x190
     * is nonzero while every other mask gives zero, so only the new email input's text is
     * rewritten.
     */
    private boolean onChangeViewModelNewEmail(androidx.lifecycle.MutableLiveData ViewModelNewEmail, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x10L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * Bit 0x20 reruns the email tip text block.
     */
    private boolean onChangeViewModelEmailTip(androidx.lifecycle.MutableLiveData ViewModelEmailTip, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x20L;
                    }
                        return true;
                }
                return false;
    }

    /**
     * Bit 0x40 reruns the visibility shared by the password layout and its header.
     */
    private boolean onChangeViewModelPasswordVisibility(androidx.lifecycle.MutableLiveData ViewModelPasswordVisibility, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                                    dirtyFlags |= 0x40L;
                    }
                        return true;
                }
                return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, the only variable this binding accepts.
        boolean variableSet = true;
                // 7 is the id of the viewModel variable
                if (7 == variableId) {
                            setViewModel((EmailViewModel) variable);
                }
                else {
                            variableSet = false;
                }
            return variableSet;
    }

    /**
     * Bit 0x80 is in all seven LiveData masks but not in 0x100. A new view model, or null,
     * therefore re-reads and re-registers every LiveData while leaving listeners, watchers and
     * labels as they were.
     */
    public void setViewModel(@Nullable EmailViewModel ViewModel) {
                this.viewModel = ViewModel;
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                // Tells observers of this binding that variable 7 changed before the rebind is
                // requested.
                notifyPropertyChanged(7);
                super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // these cases must follow the same numbering: slot 4 is newEmail and slot 6 is
        // passwordVisibility. Ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailGroupVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRequiredOperationGroupVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelOperationRequiredText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNewEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelEmailTip((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the IndexedClickListeners built in the constructor. Each click reads the
        // view model at click time and does nothing if none is set yet.
        switch(sourceId) {
            // Source 2 comes from the save button.
            case 2: {
                // viewModel
                EmailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null test and the call use the same local copy, so a view model swapped in
                // between cannot reach the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateEmailPassword();
                }
                break;
            }
            // Source 1 comes from the back button; popBackStack is reached through the
            // BaseViewModel type.
            case 1: {
                // viewModel
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.popBackStack();
                }
                break;
            }
            // Source 3 comes from the cancel button, which is shown only together with the
            // required-operation group.
            case 3: {
                // viewModel
                EmailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissEmailChange();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults: with no view model every LiveData stays null, texts bind as null and the
        // visibility flags stay false.
        boolean viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailGroupVisibility = null;
        java.lang.Boolean viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValue = null;
        java.lang.String viewModelCurrentPasswordAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPassword = null;
        boolean viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequiredOperationGroupVisibility = null;
        java.lang.Boolean viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValue = null;
        java.lang.String viewModelOperationRequiredTextAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOperationRequiredText = null;
        java.lang.String viewModelNewEmailAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewEmail = null;
        java.lang.String viewModelEmailTipAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailTip = null;
        boolean viewModelPasswordVisibilityAndroidxLifecycleLiveDataValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordVisibility = null;
        java.lang.Boolean viewModelPasswordVisibilityAndroidxLifecycleLiveDataValue = null;
        // Read once so every block below works with the same view model.
        EmailViewModel viewModel = this.viewModel;

        // 0x1ff covers bits 0 to 8; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // The mask is this value's own bit 0x1 plus 0x80 for a new view model and 0x100
                // for a full invalidation; each following mask has the same pattern with its own
                // bit.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailGroupVisibility
                            viewModelEmailGroupVisibility = viewModel.getEmailGroupVisibility();
                        }
                        // Points slot 0 at the current LiveData, which drops the observer on any
                        // LiveData from a previous view model. A null argument leaves the slot
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelEmailGroupVisibility);


                        // If the LiveData is null or holds null, the safeUnbox below turns the
                        // missing Boolean into false.
                        if (viewModelEmailGroupVisibility != null) {
                            // read viewModel.emailGroupVisibility.getValue()
                            viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValue = viewModelEmailGroupVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailGroupVisibility.getValue())
                        viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValue);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        // The string is bound as it is, so a null value reaches the input as null
                        // text.
                        updateLiveDataRegistration(1, viewModelCurrentPassword);


                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordAndroidxLifecycleLiveDataValue = viewModelCurrentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requiredOperationGroupVisibility
                            viewModelRequiredOperationGroupVisibility = viewModel.getRequiredOperationGroupVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelRequiredOperationGroupVisibility);


                        if (viewModelRequiredOperationGroupVisibility != null) {
                            // read viewModel.requiredOperationGroupVisibility.getValue()
                            viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValue = viewModelRequiredOperationGroupVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requiredOperationGroupVisibility.getValue())
                        viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.operationRequiredText
                            viewModelOperationRequiredText = viewModel.getOperationRequiredText();
                        }
                        // Slot 3 must match case 3 in onFieldChange.
                        updateLiveDataRegistration(3, viewModelOperationRequiredText);


                        if (viewModelOperationRequiredText != null) {
                            // read viewModel.operationRequiredText.getValue()
                            viewModelOperationRequiredTextAndroidxLifecycleLiveDataValue = viewModelOperationRequiredText.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newEmail
                            viewModelNewEmail = viewModel.getNewEmail();
                        }
                        // Slot 4 must match case 4 in onFieldChange.
                        updateLiveDataRegistration(4, viewModelNewEmail);


                        if (viewModelNewEmail != null) {
                            // read viewModel.newEmail.getValue()
                            viewModelNewEmailAndroidxLifecycleLiveDataValue = viewModelNewEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailTip
                            viewModelEmailTip = viewModel.getEmailTip();
                        }
                        updateLiveDataRegistration(5, viewModelEmailTip);


                        if (viewModelEmailTip != null) {
                            // read viewModel.emailTip.getValue()
                            viewModelEmailTipAndroidxLifecycleLiveDataValue = viewModelEmailTip.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordVisibility
                            viewModelPasswordVisibility = viewModel.getPasswordVisibility();
                        }
                        // Slot 6 must match case 6 in onFieldChange.
                        updateLiveDataRegistration(6, viewModelPasswordVisibility);


                        if (viewModelPasswordVisibility != null) {
                            // read viewModel.passwordVisibility.getValue()
                            viewModelPasswordVisibilityAndroidxLifecycleLiveDataValue = viewModelPasswordVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordVisibility.getValue())
                        viewModelPasswordVisibilityAndroidxLifecycleLiveDataValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibilityAndroidxLifecycleLiveDataValue);
                }
        }
        // The cancel button and the required-operation group share one value, so they appear and
        // hide together.
        if ((dirtyFlags & 0x184L) != 0) {

                image.ViewExtensionsKt.setVisible(this.cancelButton,
            viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValueNull);
                image.ViewExtensionsKt.setVisible(this.requiredOperationGroup,
            viewModelRequiredOperationGroupVisibilityAndroidxLifecycleLiveDataValueNull);
        }
        // Runs only on a full invalidation from the constructor or invalidateAll, never for a new
        // view model alone, because 0x80 & 0x100 is zero.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelButton.setOnClickListener(this.cancelListener);
                    // Labels come from LocalizationManager by key, once per full pass, so they do
                    // not follow a later locale change until the next invalidateAll.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddressPending.cancelButtonTitle"));

                    this.saveButton.setOnClickListener(this.saveListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddress.saveButtonTitle"));

                    // The watchers are attached here, before the 0x190 and 0x182 blocks below
                    // write the input texts, so on a full pass those writes already pass through
                    // them.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.emailWatcher);
            java.lang.String passwordInputAppHint = "";
            passwordInputAppHint = app.localization.LocalizationManager.getLocalize("ChangeEmailAddress.passwordTextFieldPlaceholderTitle");
            this.currentPasswordInput.setHint(passwordInputAppHint);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.passwordWatcher);


            // The back arrow's listener is set here with the other one-time setup.
            this.backButton.setOnClickListener(this.backListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailHeaderText,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddress.emailAddressTextFieldHeaderText"));

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordHeaderText,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddress.passwordTextFieldHeaderTitle"));

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitleText,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddressPending.infoTitle"));

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationTitle,
                        app.localization.LocalizationManager.getLocalize("ChangeEmailAddress.navigationBarTitle"));
        }
        // The save button and the email group share one value.
        if ((dirtyFlags & 0x181L) != 0) {

                image.ViewExtensionsKt.setVisible(this.saveButton,
            viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValueNull);
                image.ViewExtensionsKt.setVisible(this.emailGroup,
            viewModelEmailGroupVisibilityAndroidxLifecycleLiveDataValueNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // TextViewBindingAdapter.setText leaves the input untouched when the text already
                // matches, so an unchanged value does not reset the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmailInput, viewModelNewEmailAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordInput, viewModelCurrentPasswordAndroidxLifecycleLiveDataValue);
        }
        // The password layout and its header text share one value.
        if ((dirtyFlags & 0x1c0L) != 0) {

                image.ViewExtensionsKt.setVisible(this.passwordLayout,
            viewModelPasswordVisibilityAndroidxLifecycleLiveDataValueNull);
                image.ViewExtensionsKt.setVisible(this.passwordHeaderText,
            viewModelPasswordVisibilityAndroidxLifecycleLiveDataValueNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // The string may be null when there is no view model or no value.
                image.TextViewExtensionsKt.loadHtml(this.infoText, viewModelOperationRequiredTextAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // Runs for bit 0x20, 0x80 or 0x100.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTipText, viewModelEmailTipAndroidxLifecycleLiveDataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailGroupVisibility
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.requiredOperationGroupVisibility
        flag 3 (0x8L): viewModel.operationRequiredText
        flag 4 (0x10L): viewModel.newEmail
        flag 5 (0x20L): viewModel.emailTip
        flag 6 (0x40L): viewModel.passwordVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
