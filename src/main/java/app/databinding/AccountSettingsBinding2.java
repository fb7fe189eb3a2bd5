/*
 * Binds the account settings screen: it wires the back button to a click callback and sets the
 * localized title, while the recycler and toolbar go to the superclass. Construction maps the
 * layout's views, clears their binding tags and calls invalidateAll. That sets bit 0x2 and
 * schedules executeBindings, which applies the listener and title. setViewModel stores the view
 * model and sets bit 0x1, but executeBindings tests only 0x2. The back click reads mViewModel when
 * it happens and, if it is not null, calls popBackStack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;

import app.localization.LocalizationManager;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;
import h9.AccountSettingsViewModel;

public final class AccountSettingsBinding2 extends RecyclerToolbarBinding implements OnClickCallback {

  /**
   * Maps view ids to slots 3 and 4 of the five-slot array that mapBindings fills; slots 0 to 2
   * come from the layout's binding tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final TextView titleText;
  // listeners
  @NonNull
  public final IndexedClickListener backClickListener;

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public AccountSettingsBinding2(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
  }

  private AccountSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing here is observed, which is why onFieldChange has
    // no cases.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backButton = (AppCompatImageView) bindings[1];
    // Tags are cleared after mapping so these views no longer carry the layout's binding markers.
    backButton.setTag(null);
    this.titleText = (TextView) bindings[2];
    titleText.setTag(null);
    // Stores this binding on the root so a later bind of the same root finds it instead of
    // creating another.
    setRootTag(root);
    // Built with this binding as its callback and index 1; _internalCallbackOnClick never reads
    // its sourceId, so the index does not change the action.
    this.backClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the -1 start value, counts as pending until executeBindings zeroes
    // the flags.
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
      // Assigns instead of OR-ing, so only bit 0x2 remains; executeBindings acts on no other bit
      // here.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted, the same id that setViewModel passes to notifyPropertyChanged. Any
    // other id returns false, and a value of the wrong type under id 7 throws ClassCastException.
    if (7 == variableId) {
      setViewModel((AccountSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the view model and requests a rebind.
   */
  public void setViewModel(@Nullable AccountSettingsViewModel ViewModel) {
    // mViewModel is inherited; the click callback reads it directly, so a new view model takes
    // effect on the next click without a rebind.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so bits set while views are updated are kept
      // for the next pass and not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // True after any invalidateAll, including the one at construction; a view model change alone
    // (0x1) skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(backClickListener);
      TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("MenuAccountSettings.navigationBarTitle"));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull;
    // viewModel
    BaseViewModel viewModel = mViewModel;



    // A null view model makes the back click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.popBackStack();
    }
  }

}
