/*
 * Binds the authors page layout to an AuthorsPageViewModel, keeping the search field, back button,
 * loading overlay and pagination progress bar in step with three LiveData values on the view
 * model. Setting the view model, or a change in one of the LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The search hint, the result label text and the text
 * watcher are applied only when invalidateAll has set bit 0x10, as the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class AuthorsPageBinding2 extends AuthorsPageBinding {
  /**
   * Maps the layout ids of views without binding expressions to slots in the bindings array; slots
   * 0 to 5 hold the root and the bound views, so these start at 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 6);
    sViewsWithIds.put(R.id.close_search, 7);
    sViewsWithIds.put(R.id.empty_icon, 8);
    sViewsWithIds.put(R.id.loading_indicator, 9);
    sViewsWithIds.put(R.id.loading_layout, 10);
    sViewsWithIds.put(R.id.pagination_progress, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView4;

  // inverse binding listener for the search input's text
  @NonNull
  public final SearchTextWatcher mOldViewModelSearchedTextHandlerAndroidAppCompatWidgetAppCompatEditTextGetTextAndroidWidgetTextTextView;

  /**
   * Bit set of pending updates, with bits as listed above executeBindings; the constructor
   * replaces the initial -1 with 0x10 through invalidateAll.
   */
  public long mDirtyFlags = -1;

  public AuthorsPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0 for the root ConstraintLayout, 1 to 5 for bound views, and 6 to 12 for the
    // views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AuthorsPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, matching LiveData registrations 0, 1 and 2 in
    // executeBindings and the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Created once here, so the same listener object is handed to setTextWatcher on every
    // initial-bind pass.
    this.mOldViewModelSearchedTextHandlerAndroidAppCompatWidgetAppCompatEditTextGetTextAndroidWidgetTextTextView = new SearchTextWatcher(this);
    // These views were found through their binding tags; once the references are held, the tags
    // are cleared.
    this.searchInput.setTag(null);
    this.backButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.progressBar.setTag(null);
    this.searchedText.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Sets the initial-bind bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because every update mask in executeBindings (0x19, 0x1a,
        // 0x1c) already includes 0x10, so this one bit forces a full pass.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the -1 the field holds before the constructor
        // runs invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the viewModel variable
    if (7 == variableId) {
      setViewModel((com.braderel.android.ui.menu.authors.AuthorsPageViewModel) variable);
    }
    else {
      // Any other id is not handled by this binding, and false tells the caller it was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.braderel.android.ui.menu.authors.AuthorsPageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model makes the next pass reread every
      // LiveData and move its registration to the new objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for searched text, 1 for
    // authors loading and 2 for pagination loading; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchedText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelAuthorsLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPaginationLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchedText(androidx.lifecycle.MutableLiveData ViewModelSearchedText, int fieldId) {
    // Only fieldId 0 counts as a value change; it sets bit 0x1, which the next pass picks up
    // through mask 0x19.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthorsLoadingState(androidx.lifecycle.MutableLiveData ViewModelAuthorsLoadingState, int fieldId) {
    // Sets bit 0x2, read through mask 0x1a.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaginationLoadingState(androidx.lifecycle.MutableLiveData ViewModelPaginationLoadingState, int fieldId) {
    // Sets bit 0x4, read through mask 0x1c.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // Dirty bits: 0x1 searchedText, 0x2 authorsLoadingState, 0x4 paginationLoadingState,
  // 0x8 viewModel, 0x10 initial bind.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while this pass runs sets fresh bits
    // for a later pass instead of being wiped out.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsSearchedTextNotNullViewModelSearchedTextLengthGT0 = false;
    com.braderel.android.ui.menu.authors.AuthorsPageViewModel viewModel = mViewModel;
    java.lang.String viewModelSearchedTextValue = null;
    androidx.lifecycle.LiveData viewModelSearchedText = null;
    boolean viewModelAuthorsLoadingStateValue = false;
    androidx.lifecycle.LiveData viewModelAuthorsLoadingState = null;
    androidx.lifecycle.LiveData viewModelPaginationLoadingState = null;
    boolean viewModelPaginationLoadingStateValue = false;

    // 0x1f covers all five bits; each read below runs only when its own bit, the view model bit or
    // the initial bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 = initial 0x10 + view model 0x8 + searched text 0x1.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchedText
                    viewModelSearchedText = viewModel.getSearchedText();
                }
                // Observes the current LiveData in slot 0, or drops the observer when it is null,
                // so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSearchedText);


                if (viewModelSearchedText != null) {
                    // read viewModel.searchedText.getValue()
                    viewModelSearchedTextValue = (java.lang.String) viewModelSearchedText.getValue();
                }
                // Null or empty text gives false: null counts as length 0, while "ab" gives 2 > 0,
                // so the back button shows only while a search term is present.
                viewModelIsSearchedTextNotNullViewModelSearchedTextLengthGT0 = (viewModelSearchedTextValue != null ? viewModelSearchedTextValue.length() : 0) > 0;
        }
        // 0x1a = 0x10 + 0x8 + authors loading 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.authorsLoadingState
                    viewModelAuthorsLoadingState = viewModel.getAuthorsLoadingState();
                }
                updateLiveDataRegistration(1, viewModelAuthorsLoadingState);


                // safeUnbox turns a null Boolean into false, so a missing value hides the loading
                // overlay.
                if (viewModelAuthorsLoadingState != null) {
                    // read viewModel.authorsLoadingState.getValue()
                    viewModelAuthorsLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelAuthorsLoadingState.getValue());
                }
        }
        // 0x1c = 0x10 + 0x8 + pagination 0x4; a pagination change alone (0x4) runs only this read
        // and the progress bar update.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.paginationLoadingState
                    viewModelPaginationLoadingState = viewModel.getPaginationLoadingState();
                }
                updateLiveDataRegistration(2, viewModelPaginationLoadingState);


                if (viewModelPaginationLoadingState != null) {
                    // read viewModel.paginationLoadingState.getValue()
                    viewModelPaginationLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelPaginationLoadingState.getValue());
                }
        }
    }
    // Bit 0x10 is set only by invalidateAll, so these static localized strings and the watcher are
    // not reapplied on ordinary value changes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.searchInput.setHint(app.localization.LocalizationManager.getLocalize("Authors.SearchBarHint"));
        // The watcher is the last argument, the inverse-binding listener, so edits in the field
        // are reported through it; the other three callbacks stay null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldViewModelSearchedTextHandlerAndroidAppCompatWidgetAppCompatEditTextGetTextAndroidWidgetTextTextView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchedText, app.localization.LocalizationManager.getLocalize("Authors.SearchResultText"));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The adapter's setText leaves the field alone when its content already matches, so
        // echoing the user's own typing back does not rewrite it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchedTextValue);
        image.ViewExtensionsKt.setVisible(this.backButton, viewModelIsSearchedTextNotNullViewModelSearchedTextLengthGT0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // mboundView4 is the frame layout in slot 4, shown only while authors are loading.
        image.ViewExtensionsKt.setVisible(this.mboundView4, viewModelAuthorsLoadingStateValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Shown only while the pagination loading value is true.
        image.ViewExtensionsKt.setVisible(this.progressBar, viewModelPaginationLoadingStateValue);
    }
  }
}
