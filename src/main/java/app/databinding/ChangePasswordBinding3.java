/*
 * Binds the change-password screen to a ChangePasswordViewModel in both directions. Three LiveData
 * strings from the view model are pushed into the old, new and repeated password inputs, and
 * inverse-binding watchers are attached to those inputs. Each change is recorded as a bit in
 * dirtyFlags: bits 0 to 2 for the three LiveData, bit 3 for a new view model and bit 4 for a full
 * invalidate. setViewModel, the onChange handlers and invalidateAll set bits and lead to a rebind,
 * and executeBindings consumes them. Clicks on the submit and back buttons reach
 * _internalCallbackOnClick through IndexedClickListener source ids.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel;

import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class ChangePasswordBinding3 extends ChangePasswordBinding implements OnClickCallback {
  /**
   * Covers slots 6 to 15. Slots 0 to 5 are not in this map, yet the constructor reads them from
   * the bindings array as well.
   */
  public static final SparseIntArray idIndexMap;
  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.toolbar_08d9, 6);
    idIndexMap.put(R.id.titleText_08a3, 7);
    idIndexMap.put(R.id.container_0461, 8);
    idIndexMap.put(R.id.titleText_0818, 9);
    idIndexMap.put(R.id.newPasswordAgainInputLayout, 10);
    idIndexMap.put(R.id.errorText_0856, 11);
    idIndexMap.put(R.id.newPasswordInputLayout, 12);
    idIndexMap.put(R.id.oldPasswordInputLayout, 13);
    idIndexMap.put(R.id.loadingBar_0688, 14);
    idIndexMap.put(R.id.hintText_0834, 15);
  }

  /**
   * Each watcher is given this binding. The watchers are attached to the inputs only in a binding
   * pass that has bit 4 set.
   */
  public final PasswordAgainChangeListener newPasswordAgainWatcher;

  public final NewPasswordListener newPasswordWatcher;

  public final ChangePasswordListener currentPasswordWatcher;

  /**
   * Source id 2 leads to validatePasswordFields in _internalCallbackOnClick; backClickListener
   * uses id 1, which leads to popBackStack.
   */
  public final IndexedClickListener validateClickListener;

  public final IndexedClickListener backClickListener;

  // views
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The bit meanings are in the flag mapping at the end of the class. The initial -1 is replaced
   * by 16 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public ChangePasswordBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots, indexes 0 to 15, matching the highest index in idIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idIndexMap));
  }
  private ChangePasswordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields: ids 0, 1 and 2 are the LiveData registrations made in executeBindings and
    // dispatched by onFieldChange.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[5]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ProgressBar) bindings[14]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[11]
        , (TextView) bindings[7]
        , (Toolbar) bindings[6]
        );
    // The watchers and click listeners must be assigned before the first binding pass, because the
    // bit-4 branch attaches them to the views.
    this.newPasswordAgainWatcher = new PasswordAgainChangeListener(this);
    this.newPasswordWatcher = new NewPasswordListener(this);
    this.currentPasswordWatcher = new ChangePasswordListener(this);
    this.submitButton.setTag(null);
    this.oldPasswordInput.setTag(null);
    this.newPasswordInput.setTag(null);
    this.newPasswordAgainInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The back button is slot 1 and is kept in this class rather than passed to the superclass.
    this.backButton = (AppCompatImageView) bindings[1];
    this.backButton.setTag(null);
    setRootTag(root);
    // listeners
    this.validateClickListener = new IndexedClickListener(this, 2);
    this.backClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, bit 4 alone. Every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
        // 0x10) includes bit 4, so a full invalidate re-reads all three values and reattaches
        // every listener.
        dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step. Bits set by changes that arrive during this
    // pass are then kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelCurrentPasswordGetValue = null;
    LiveData<java.lang.String> viewModelCurrentPassword = null;
    java.lang.String viewModelNewPasswordGetValue = null;
    java.lang.String viewModelNewPassword2sGetValue = null;
    // Read once into a local, so every read in this pass uses the same view model even if
    // setViewModel runs in between.
    ChangePasswordViewModel viewModel = this.viewModel;
    LiveData<java.lang.String> viewModelNewPassword2s = null;
    LiveData<java.lang.String> viewModelNewPassword = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 covers bit 0 (currentPassword changed), bit 3 (new view model) and bit 4
        // (invalidate). For example, after setViewModel only 0x08 is set; 0x08 & 0x19, 0x08 & 0x1a
        // and 0x08 & 0x1c are all non-zero, so all three branches run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
                // Passing null removes any earlier observer under id 0, so a LiveData from a
                // previous view model stops triggering onFieldChange.
                updateLiveDataRegistration(0, viewModelCurrentPassword);


                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.getValue()
                    viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(1, viewModelNewPassword);


                // Despite the local names, viewModelNewPassword2sGetValue holds the newPassword
                // value and feeds newPasswordInput. viewModelNewPasswordGetValue, set in the next
                // branch, holds newPasswordAgain.
                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPassword2sGetValue = viewModelNewPassword.getValue();
                }
        }
        // 0x1c covers bit 2 (newPasswordAgain), bit 3 and bit 4; this LiveData is registered as id
        // 2.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordAgain
                    viewModelNewPassword2s = viewModel.getNewPasswordAgain();
                }
                updateLiveDataRegistration(2, viewModelNewPassword2s);


                if (viewModelNewPassword2s != null) {
                    // read viewModel.newPasswordAgain.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword2s.getValue();
                }
        }
    }
    // Only a full invalidate attaches the click listeners and watchers. setViewModel alone does
    // not reattach them, so the listeners set in the constructor's pass stay in place across view
    // model changes.
    if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(validateClickListener);
            // Only the last argument, the InverseBindingListener, is given; the adapter calls it
            // when the input's text changes.
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, currentPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordAgainInput, null, null, null, newPasswordAgainWatcher);
            this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // TextViewBindingAdapter.setText skips the write when the input already shows the same
        // text. A null view model passes null here.
        TextViewBindingAdapter.setText(this.newPasswordAgainInput, viewModelNewPasswordGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.newPasswordInput, viewModelNewPassword2sGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelCurrentPasswordGetValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration id used in executeBindings: 0 currentPassword, 1
    // newPassword, 2 newPasswordAgain. The casts require each registered LiveData to be a
    // MutableLiveData. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentPassword((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNewPassword2((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPassword(MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
    // fieldId 0 means the LiveData value changed. Setting bit 0 and returning true leads the
    // library to request a rebind, and the next pass re-reads only the currentPassword branch.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword(MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
    // Bit 1 selects the 0x1a branch, which re-reads newPassword into newPasswordInput.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword2(MutableLiveData<java.lang.String> ViewModelNewPassword2, int fieldId) {
    // Bit 2 selects the 0x1c branch, which re-reads newPasswordAgain into newPasswordAgainInput.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // sourceId is the number given to the IndexedClickListener that fired: 1 for back, 2 for
    // submit. With no view model set, a click does nothing.
    switch(sourceId) {
      case 1: {
        // back button
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.popBackStack();
        }
        break;
      }
      case 2: {
        // submit button
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.validatePasswordFields();
        }
        break;
      }
    }
  }
  /**
   * Sets the variable value for {@code viewModel}.
   * @param viewModel The viewModel to set.
   * @return {@code true} if the variable was set, {@code false} the variable is not defined in
   *          this binding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    boolean variableSet = true;
    // 7 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
    // setViewModel.
    if (7 == variableId) {
      setViewModel((ChangePasswordViewModel) viewModel);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 3, so the next pass re-reads and re-registers all three LiveData but leaves the
   * listeners as they are.
   */
  public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // Notifies anything observing this binding's property 7 that the view model changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any of the five bits is still set, meaning a rebind has been requested but not
    // yet executed.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.newPasswordAgain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
