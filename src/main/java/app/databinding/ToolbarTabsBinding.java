/*
 * Binds the authors tab screen's toolbar and tabs, setting only the back icon in slot 1 and the
 * title text in slot 2. The first pass, triggered by invalidateAll's 0x2 bit, attaches mCallback1
 * to the icon and sets the localized title. A new view model sets bit 0x1, which starts a pass
 * that changes no view. This works because a click on the icon is handled in
 * _internalCallbackOnClick, which reads mViewModel at click time and pops the back stack when one
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;

import app.authors.AuthorsTabViewModel;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class ToolbarTabsBinding extends TabPagerBindingBase implements OnClickCallback {
  /**
   * Layout ids for slots 3 to 6; slots 0 to 2 hold the root, the back icon and the title text.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // click listener of the back icon, source id 1
  public final IndexedClickListener mCallback1;

  /**
   * Pending bits: 0x1 for view model and 0x2 for initial bind. The constructor replaces -1 through
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ToolbarTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the two bound views and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields; the title TextView in slot 2 becomes the base class's titleText.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.braderel.android.view.customtablayout.CustomTabLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Created once with source id 1, so the listener set on the back icon during the initial pass
    // is always the same object.
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the initial-bind bit alone, which is the only bit executeBindings acts on.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // The cast throws ClassCastException if the value is not an AuthorsTabViewModel.
      setViewModel((AuthorsTabViewModel) variable);
    }
    else {
      // Other ids return false so the caller knows they were ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AuthorsTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model bit; the resulting pass changes no view, since the click handler
      // reads the field directly.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 7 changed before the rebind is scheduled.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so there is never a change to report.
    return false;
  }

  // Dirty bits: 0x1 viewModel, 0x2 initial bind.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only the initial-bind bit leads to view updates; a pass caused by bit 0x1 alone leaves the
    // views as they are.
    if ((dirtyFlags & 0x2L) != 0) {

        // The listener stays valid across view model changes because it looks up mViewModel only
        // when clicked.
        this.mboundView1.setOnClickListener(mCallback1);
        // The title comes from LocalizationManager once per initial bind and is not refreshed on
        // other passes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, app.localization.LocalizationManager.getLocalize("Authors.ToolBarTitle"));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once, so the null check and the call use the same object even if
    // setViewModel runs in between; sourceId is not checked because this binding creates only one
    // callback.
    BaseViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A click before setViewModel, or after it was set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // popBackStack is reached through the BaseViewModel type of the local, so any view model
        // stored in the field can handle the click.
        viewModel.popBackStack();
    }
  }
}
