/*
 * Two-way binding between a layout and a RegisterViewModel: four LiveData values (email, password,
 * name, policy checked) fill three text inputs and a checkbox, and four listener objects are
 * attached as the views' inverse-change handlers. Each source and the view model itself owns one
 * bit of mDirtyFlags, and a sixth bit drives the one-time setup of localized labels and listeners.
 * setViewModel and the LiveData callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings snapshots and clears the bits, re-registers and reads only the sources
 * whose masks match, then updates just the affected views.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.localization.LocalizationManager;

import com.google.android.material.textfield.TextInputLayout;
import com.braderel.android.ui.auth.register.RegisterViewModel;

public final class RegisterFormBinding2 extends RegisterBinding {

    /**
     * Only slots 11 to 17 are found by id. Slots 0 to 10 are the root scroll view and the bound
     * views, which mapBindings locates through their tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362249, 11);
        viewIdMap.put(R.id.toolbar_08d4, 12);
        viewIdMap.put(2131362657, 13);
        viewIdMap.put(R.id.cardContainer, 14);
        viewIdMap.put(2131363739, 15);
        viewIdMap.put(2131362982, 16);
        viewIdMap.put(2131363798, 17);
    }
    // inverse binding listeners for the two-way bound views
    public final RegisterPolicyListener policyCheckBoxCheckedAttrChanged = new RegisterPolicyListener(this);
    public final RegisterEmailWatcher emailInputTextAttrChanged = new RegisterEmailWatcher(this);
    public final RegisterNameWatcher nameInputTextAttrChanged = new RegisterNameWatcher(this);
    public final RegisterPasswordWatcher passwordInputTextAttrChanged = new RegisterPasswordWatcher(this);

    public RegisterFormBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 18 slots: slots 0 to 10 come from tags, plus the seven mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, null, viewIdMap));
    }
    private RegisterFormBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 4 gives one observation slot each to the email, password, name
        // and policy LiveData, matching the ids 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange.
        super(_bindingComponent, _root, 4
            , (AppCompatButton) _bindings[10]
            , (AppCompatCheckBox) _bindings[9]
            , (ConstraintLayout) _bindings[11]
            , (LinearLayout) _bindings[14]
            , (AppCompatEditText) _bindings[5]
            , (AppCompatEditText) _bindings[3]
            , (AppCompatEditText) _bindings[7]
            , (AppCompatImageView) _bindings[13]
            , (ConstraintLayout) _bindings[16]
            , (TextInputLayout) _bindings[15]
            , (AppCompatTextView) _bindings[4]
            , (AppCompatTextView) _bindings[2]
            , (AppCompatTextView) _bindings[6]
            , (AppCompatTextView) _bindings[8]
            , (AppCompatTextView) _bindings[17]
            , (AppCompatTextView) _bindings[1]
            , (Toolbar) _bindings[12]
            );
        // Once mapping is done, the tags used to find the bound views are cleared, eleven in all
        // including the root scroll view.
        this.registerButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.confirmInput.setTag(null);
        ((NestedScrollView) _bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.linkText.setTag(null);
        this.errorText.setTag(null);
        this.errorEmail.setTag(null);
        this.errorConfirm.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass. Every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x3f) includes it, and it also triggers the one-time
                // label and listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model swap, a LiveData change or a full invalidate,
            // means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id this binding uses for viewModel, the same id setViewModel notifies. A
            // value of another type throws ClassCastException, and any other id returns false.
            if (7 == variableId) {
                setViewModel((RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Setting bit 0x10 makes the next pass re-read all four LiveData from the new model, since
        // every source mask includes 0x10, without repeating the 0x20 label setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot given to updateLiveDataRegistration: 0 for email, 1
        // for password, 2 for name, 3 for policy. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsPolicyChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId) {
        // For LiveData the change id is 0. A true result tells the base class the binding is dirty
        // so it schedules a rebind, and bit 0x1 limits that rebind to the email source.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData ViewModelPassword, int fieldId) {
        // Same pattern with bit 0x2: only the password block and the confirmInput text are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData ViewModelName, int fieldId) {
        // Bit 0x4 selects the name block and the nameInput update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPolicyChecked(androidx.lifecycle.MutableLiveData ViewModelIsPolicyChecked, int fieldId) {
        // Bit 0x8 selects the policy block and the checkbox update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelIsPolicyCheckedIsSafe = false;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        // The view model is read once, so all four sources come from the same instance even if
        // setViewModel runs at the same time.
        com.braderel.android.ui.auth.register.RegisterViewModel viewModel = this.viewModel;

        // 0x3f matches any bit. Each inner block then tests its own source bit plus 0x10 (model
        // replaced) and 0x20 (full pass). Example: if only the email LiveData changed, dirtyFlags
        // is 0x1, so 0x31 matches and the other three blocks are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Points observation slot 0 at the current email LiveData, or at nothing when
                // there is no view model, so onFieldChange keeps hearing the live instance.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Same step for slot 1 and the password LiveData.
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = (java.lang.String) viewModelPassword.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 2 follows the name LiveData.
                updateLiveDataRegistration(2, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = (java.lang.String) viewModelName.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData viewModelIsPolicyChecked = null;
                if (viewModel != null) {
                    // read viewModel._isPolicyChecked
                    viewModelIsPolicyChecked = viewModel.get_isPolicyChecked();
                }
                // Slot 3 follows the policy LiveData.
                updateLiveDataRegistration(3, viewModelIsPolicyChecked);
                java.lang.Boolean viewModelIsPolicyCheckedValue = null;
                if (viewModelIsPolicyChecked != null) {
                    // read viewModel._isPolicyChecked.getValue()
                    viewModelIsPolicyCheckedValue = (java.lang.Boolean) viewModelIsPolicyChecked.getValue();
                }

                // safeUnbox turns a null Boolean, whether the model, the LiveData or its value is
                // missing, into false, so the checkbox ends up unchecked rather than failing.
                viewModelIsPolicyCheckedIsSafe = safeUnbox(viewModelIsPolicyCheckedValue);
            }

        }
        // Runs only on a full pass. Localized texts are fetched from LocalizationManager by key
        // and the four listeners are attached once; a view model swap (0x10) does not redo this.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerButton, LocalizationManager.getLocalize("Register.signUpButtonTitle"));
            // The checkbox gets no plain change listener, only policyCheckBoxCheckedAttrChanged as
            // its inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyCheckBoxCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , emailInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , nameInputTextAttrChanged);
            // confirmInput is the view that receives passwordInputTextAttrChanged here and,
            // further down, the password value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , passwordInputTextAttrChanged);
            // Each text view gets the string for the key beside it, fetched again on every full
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("Register.emailInput"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, LocalizationManager.getLocalize("Register.nameInput"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, LocalizationManager.getLocalize("Register.passwordInput"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorEmail, LocalizationManager.getLocalize("Register.passwordInputFooter"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorConfirm, LocalizationManager.getLocalize("Register.title"));
        }
        // Runs when the policy source or the model changed, or on a full pass, and writes the
        // value computed in the 0x38 block above.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelIsPolicyCheckedIsSafe);
        }
        // Writes the email value, which stays null when the model or the LiveData is absent.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        // Mask 0x32 is the password source, whose value goes into confirmInput.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelPasswordGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel._isPolicyChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
