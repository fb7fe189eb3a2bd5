/*
 * Binds the membership agreement screen (a back button, a localized title and an HTML policy text)
 * to a MembershipAgreementViewModel. Three bits in dirtyFlags record what changed: setViewModel
 * sets 0x2, a change in the agreement LiveData sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits, re-reads the agreement and loads its
 * content into policyText; on a full refresh it also attaches the click listener and sets the
 * title. Back button clicks reach _internalCallbackOnClick, which pops the back stack through the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel;

import api.response.TermsOfServiceResponse;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class MembershipAgreementBinding extends AppBarToolbarBinding implements OnClickCallback {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the app bar and toolbar are looked up by id, at slots 4 and 5. The constructor reads
    // slots 1 to 3 as the back button, title and policy text without entries in this map.
    viewIdMap.put(R.id.appBarLayout, 4);
    viewIdMap.put(R.id.toolbar, 5);
  }

  // views
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView policyText;

  @NonNull
  public final TextView titleText;

  // click_listeners
  public final IndexedClickListener backClickListener;

  public MembershipAgreementBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root layout at 0 plus the five views the constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private MembershipAgreementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, which executeBindings fills with the agreement LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    // Clears the tag the view carried from the inflated layout once the view has been captured.
    this.backButton.setTag(null);
    this.policyText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.policyText.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only 0x4, but that bit lies inside both the 0x7 and 0x4 masks in executeBindings,
        // so a full refresh reruns every step.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 7 is the view model; any other id changes nothing and returns false. A value for id 7
      // that is not a MembershipAgreementViewModel fails the cast.
      if (7 == variableId) {
        setViewModel((MembershipAgreementViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable MembershipAgreementViewModel ViewModel) {
    // Stored before the flag is raised, so the pass requested below reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls only under the 0x7 mask, so a new model re-reads the agreement text but does
      // not reattach the listener or title.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the agreement LiveData registered in executeBindings; changes in any other
            // slot are ignored.
            return onChangeViewModelMembershipAgreement((LiveData<TermsOfServiceResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMembershipAgreement(LiveData<TermsOfServiceResponse> ViewModelMembershipAgreement, int fieldId) {
    // LiveData reports changes with field id 0. Returning true marks the binding dirty so
    // ViewDataBinding schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void executeBindings() {
    // Copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits and gets its
    // own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelMembershipAgreementContent = null;
    LiveData<TermsOfServiceResponse> viewModelMembershipAgreement = null;
    TermsOfServiceResponse viewModelMembershipAgreementValue = null;
    // Read once into a local so the whole pass uses one model even if setViewModel runs meanwhile.
    com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel viewModel = this.mViewModel;

    // Any of the three bits triggers this block. For example, after setViewModel alone the flags
    // are 0x2, and 0x2 & 0x7 is nonzero, so the text is recomputed while the 0x4 block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.membershipAgreement
                    viewModelMembershipAgreement = viewModel.getMembershipAgreement();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when there is
                // none, so later agreement updates raise bit 0x1.
                updateLiveDataRegistration(0, viewModelMembershipAgreement);


                // The model, the LiveData and its value may each be null; any null leaves the
                // content null.
                if (viewModelMembershipAgreement != null) {
                    // read viewModel.membershipAgreement.getValue()
                    viewModelMembershipAgreementValue = viewModelMembershipAgreement.getValue();
                }


                if (viewModelMembershipAgreementValue != null) {
                    // read viewModel.membershipAgreement.getValue().getContent()
                    viewModelMembershipAgreementContent = viewModelMembershipAgreementValue.getContent();
                }
    }
    // Bit 0x4 comes only from invalidateAll and the initial all-ones value, so the listener and
    // title, which depend on no variable, are applied only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setText(this.titleText, app.localization.LocalizationManager.getLocalize("UserPolicy.navigationTitle"));
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever the model, the LiveData or its value is missing.
            image.TextViewExtensionsKt.loadHtml(this.policyText, viewModelMembershipAgreementContent);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    BaseViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



                    // With no view model set, a click does nothing.
                    viewModel.popBackStack();
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.membershipAgreement
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
