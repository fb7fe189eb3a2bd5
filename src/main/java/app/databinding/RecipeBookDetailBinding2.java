/*
 * Binds the recipe book detail screen. It sets localized hint and button texts, wires the back
 * icon to a click callback, and shows or hides two progress bars from the view model's LiveData.
 * Four dirty bits drive executeBindings: each LiveData is re-read when its own bit, the view model
 * bit or the full-invalidate bit is set. The static texts are reapplied only after invalidateAll.
 * The two LiveData are registered as local fields 0 and 1, so their changes come back through
 * onFieldChange and set bits 0x1 and 0x2. The back click calls popBackStack on the current view
 * model if it is not null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel;

import app.localization.LocalizationManager;
import image.ViewExtensionsKt;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class RecipeBookDetailBinding2 extends RecipeBookDetailBinding implements OnClickCallback {

  /**
   * Ids fill slots 8 to 22 of the 23-slot array from mapBindings; slots 0 to 7 come from the
   * layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout11, 8);
    sViewsWithIds.put(R.id.appBarLayout111, 9);
    sViewsWithIds.put(R.id.button2, 10);
    sViewsWithIds.put(R.id.button40, 11);
    sViewsWithIds.put(R.id.containerLayout, 12);
    sViewsWithIds.put(R.id.coordinatorLayout, 13);
    sViewsWithIds.put(R.id.iconImageView, 14);
    sViewsWithIds.put(R.id.position, 15);
    sViewsWithIds.put(R.id.imgVBack, 16);
    sViewsWithIds.put(R.id.profilLayout, 17);
    sViewsWithIds.put(R.id.ss, 18);
    sViewsWithIds.put(R.id.searchView, 19);
    sViewsWithIds.put(R.id.searchEdit, 20);
    sViewsWithIds.put(R.id.searchLayout, 21);
    sViewsWithIds.put(R.id.myProfilePhoto, 22);
  }

  // listeners
  @NonNull
  public final IndexedClickListener backClickListener;

  // Pending rebind flags: 0x1 paginated, 0x2 loading, 0x4 view model, 0x8 static texts
  public long mDirtyFlags = -1L;

  public RecipeBookDetailBinding2(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 23, null, sViewsWithIds));
  }

  private RecipeBookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 reserves the two registration slots, 0 and 1, that
    // executeBindings uses for LiveData; the count must cover every slot index used.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[8]
        , (AppBarLayout) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (CoordinatorLayout) bindings[13]
        , (AppCompatEditText) bindings[3]
        , (Toolbar) bindings[9]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[22]
        , (AppCompatImageView) bindings[12]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[17]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[15]
        , (ProgressBar) bindings[7]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (View) bindings[16]
        );
    // These fields are inherited and were already set by the super call, so their layout tags can
    // be cleared here.
    this.rootLayout.setTag(null);
    this.editTextRecipeBookDetailSearch.setTag(null);
    this.backIcon.setTag(null);
    this.saveButton.setTag(null);
    this.pagingBar.setTag(null);
    this.loadingBar.setTag(null);
    this.titleView.setTag(null);
    this.textViewCategories.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the listener exists when the pass that invalidateAll
    // schedules attaches it; the callback never reads the index 1 it is given.
    backClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x8, but the 0xd and 0xe masks both include it, so a full invalidate also
      // re-reads both LiveData.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is where executeBindings registers isPaginated and slot 1 is where it registers
    // isLoading. Any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoadMore((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadMore(androidx.lifecycle.MutableLiveData ViewModelIsLoadMore
, int fieldId) {
    // Only field id 0 sets the bit. Returning true makes the library schedule a rebind; false
    // leaves the flags unchanged.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Sets the paginated bit, which only mask 0xd matches, so the next pass refreshes just the
        // paging bar unless other bits are also set.
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading
, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Sets the loading bit, which only mask 0xe matches, so the next pass refreshes just the
        // loading bar.
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 alone is accepted and goes to setViewModel; other ids return false, and a value that is
    // not a RecipeBookDetailViewModel under id 7 throws ClassCastException.
    if (7 == variableId) {
      setViewModel((RecipeBookDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the view model and requests a rebind.
   */
  public void setViewModel(@Nullable RecipeBookDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in both 0xd and 0xe, so the next pass reads and registers both LiveData of
        // the new view model; 0x8 stays clear, so the texts are not reapplied.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy-and-clear under the lock: a LiveData change during the view updates sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults give both bars false when the view model or its LiveData is null. A LiveData
    // with no value also gives false, because safeUnbox turns a null Boolean into false.
    boolean viewModelIsLoadMoreGetValue = false;
    androidx.lifecycle.LiveData<Boolean> viewModelIsLoadMore = null;
    boolean viewModelIsLoadingGetValue = false;
    androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
    // viewModel
    RecipeBookDetailViewModel viewModel = mViewModel;

    // 0xf covers every bit, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {



        // Worked case: after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so isPaginated
        // is read. After only a loading change the flags are 0x2, and 0x2 & 0xd = 0, so this read
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPaginated()
                    viewModelIsLoadMore = viewModel.isPaginated();
                }
                // Runs even when viewModel is null; a null registration drops the observer on the
                // previous LiveData, so updates from a replaced view model stop setting bits here.
                // LiveData changes reach onFieldChange only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelIsLoadMore);


                if (viewModelIsLoadMore != null) {
                    // read viewModel.isPaginated().getValue()
                    viewModelIsLoadMoreGetValue = safeUnbox(viewModelIsLoadMore.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Same pattern at slot 1 for isLoading, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading.getValue());
                }
        }
    }
    // Runs only after invalidateAll, since no other path sets 0x8; a view model change reapplies
    // neither these texts nor the back listener.
    if ((dirtyFlags & 0x8L) != 0) {

        this.editTextRecipeBookDetailSearch.setHint(LocalizationManager.getLocalize("RecipeBookDetail.searchPlaceholder"));
        this.backIcon.setOnClickListener(backClickListener);
        TextViewBindingAdapter.setText(this.saveButton, LocalizationManager.getLocalize("RecipeBookDetail.discoverRecipeButton"));
        TextViewBindingAdapter.setText(this.titleView, LocalizationManager.getLocalize("RecipeBookDetail.emptyRecipeSearchTitle"));
        this.textViewCategories.setHint(LocalizationManager.getLocalize("RecipeBookDetail.dropdownButtonTitle"));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses the value read above; this block and the read share the 0xd test, so they run or
        // skip together.
        ViewExtensionsKt.setVisible(this.pagingBar, viewModelIsLoadMoreGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewExtensionsKt.setVisible(this.loadingBar, viewModelIsLoadingGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull;
    // viewModel
    BaseViewModel viewModel = mViewModel;



    // mViewModel is read when the click happens, so the most recently set view model is the one
    // popped; a null one makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.popBackStack();
    }
  }
}
