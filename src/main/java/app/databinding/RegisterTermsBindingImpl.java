/*
 * Shows the terms of service text on the registration screen by observing LiveData held by the
 * view model. setViewModel stores the model and sets bit 1; executeBindings reads the model's
 * termsOfServiceResponse LiveData, registers it as observed local field 0, and loads the
 * response's content into termsText as HTML. When that LiveData emits, onFieldChange sets bit 0,
 * so the next pass reads the new value. Bit 2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;
import api.response.TermsOfServiceResponse;

public final class RegisterTermsBindingImpl extends RegisterFragmentBinding {

  /**
   * The buttons and terms container are reached by id into slots 2 to 4; slot 1 is termsText and
   * slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.termsContainer, 2);
    sViewsWithIds.put(R.id.btnDisagree, 3);
    sViewsWithIds.put(R.id.btnAgree, 4);
  }

  // Bit 0: viewModel.termsOfServiceResponse, bit 1: viewModel, bit 2: initial rebind
  public long mDirtyFlags = -1L;

  public RegisterTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RegisterTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Local field count 1 reserves the single observer slot used for the terms LiveData.
    super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.termsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone still passes the 0x7 test in executeBindings, so the pass rebinds from the
      // current view model.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the view model; any other id is refused.
    if (7 == variableId) {
      setViewModel((com.braderel.android.ui.auth.register.RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(
      @Nullable com.braderel.android.ui.auth.register.RegisterViewModel ViewModel) {
    // Null is accepted: the next pass then unregisters the LiveData and hands null content to
    // loadHtml.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the terms LiveData, is observed; its value changes arrive with fieldId
    // 0, which sets bit 0 and returns true so a rebind follows.
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.LiveData viewModelTermsOfServiceResponse = (androidx.lifecycle.LiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData viewModelTermsOfServiceResponse = null;
    com.braderel.android.ui.auth.register.RegisterViewModel viewModel = this.viewModel;
    java.lang.String viewModelTermsOfServiceResponseGetValueContent = null;
    TermsOfServiceResponse viewModelTermsOfServiceResponseGetValue = null;
    java.lang.String viewModelTermsOfServiceResponseContent = null;

    // 0x7 covers all three bits, so any change rereads the whole chain from viewModel down to
    // content.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.termsOfServiceResponse
        viewModelTermsOfServiceResponse = viewModel.getTermsOfServiceResponse();
      }
      // Re-registering on every pass keeps observer slot 0 on the current LiveData: a new view
      // model's LiveData replaces the old one, and null removes the observer.
      updateLiveDataRegistration(0, viewModelTermsOfServiceResponse);


      // Each step tolerates null, so a missing model, LiveData, value or content all end with null
      // passed to loadHtml.
      if (viewModelTermsOfServiceResponse != null) {
        // read viewModel.termsOfServiceResponse.getValue()
        viewModelTermsOfServiceResponseGetValue = (TermsOfServiceResponse) viewModelTermsOfServiceResponse.getValue();
      }


      if (viewModelTermsOfServiceResponseGetValue != null) {
        // read viewModel.termsOfServiceResponse.getValue().content
        viewModelTermsOfServiceResponseContent = viewModelTermsOfServiceResponseGetValue.getContent();
      }
      viewModelTermsOfServiceResponseGetValueContent = viewModelTermsOfServiceResponseContent;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      image.TextViewExtensionsKt.loadHtml(this.termsText, viewModelTermsOfServiceResponseGetValueContent);
    }
  }
}
